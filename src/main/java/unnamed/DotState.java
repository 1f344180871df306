/*
 * Declares three states; allStates returns a new array in declaration order.
 */
package unnamed;

public enum DotState {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;

    public static final DotState[] allStates() {
        return new DotState[]{BEGINNING, MIDDLE, AFTER_DOT};
    }
}
