/*
 * Static helpers: equality that accepts nulls on either side, and a varargs hash computed by
 * Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectHelper extends ObjectHelperBase {
    public static boolean equalsNullable(Object a1, Object a2) {
        return a1 == a2 || (a1 != null && a1.equals(a2));
    }

    public static int hashAll(Object... a) {
        return Arrays.hashCode(a);
    }
}
