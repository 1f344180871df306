/*
 * Merges read and write access to a single value, typed as Object both ways.
 */
package unnamed;

public interface ValueHolder extends ReadWriteValue, ValueSource {
    @Override
    Object getValue();

    void setValue(Object obj);
}
