/*
 * A Policy whose static isAllowed check returns true for every call.
 */
package unnamed;

public class AllowAllPolicy implements Policy {
    public static boolean isAllowed() {
        return true;
    }
}
