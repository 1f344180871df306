/*
 * Adapts any java.util.concurrent Lock to the Lockable interface by forwarding lock and unlock to
 * the wrapped lock, which getLock also exposes directly.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

public class LockAdapter implements Lockable {

  public final Lock lock;

  public final Lock getLock() {
    return this.lock;
  }

  @Override
  public void lock() {
    this.lock.lock();
  }

  @Override
  public void unlock() {
    this.lock.unlock();
  }

  public LockAdapter(@NotNull Lock lock) {
    this.lock = lock;
  }

  // Defaults to a fresh ReentrantLock.
  public LockAdapter() {
    this(new ReentrantLock());
  }
}
