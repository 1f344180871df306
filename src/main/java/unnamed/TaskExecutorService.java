package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} whose {@code submit} returns a {@link u93}.
 */
public interface TaskExecutorService extends ExecutorService {

  /**
   * Covariant override, so callers get a u93 without casting.
   */
  @Override
  u93 submit(Callable task);
}
