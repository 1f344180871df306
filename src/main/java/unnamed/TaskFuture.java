/*
 * Combines Future and Cancellable into one type without adding members.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskFuture extends Future, Cancellable
{
}
