/*
 * Holds a single static method whose body does nothing.
 */
package unnamed;

public abstract class Placeholder {
    public static void doNothing() {}
}
