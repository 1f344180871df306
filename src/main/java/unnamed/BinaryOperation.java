/*
 * A two-argument callback over kotlin.Function that takes and returns untyped Objects.
 */
package unnamed;

import kotlin.Function;

public interface BinaryOperation extends Function {
    Object invoke(Object first, Object second);
}
