/*
 * Four priority levels; allPriorities returns a new array in declaration order.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    public static Priority[] allPriorities() {
        return new Priority[]{IMMEDIATE, HIGH, NORMAL, LOW};
    }
}
