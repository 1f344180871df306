/*
 * An ImmutableList that reads the first length slots of an array it keeps without copying. It
 * exposes that array directly through internalArray, over the range 0 to length.
 */
package unnamed;

import java.util.Objects;

public class RegularImmutableList extends ImmutableList {

    /**
     * One shared empty list backed by a zero-length array.
     */
    public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Returns the next free index in dst, so copying 3 elements at offset 2 returns 5.
        System.arraycopy(elements, 0, dst, offset, length);
        return offset + length;
    }

    @Override
    public Object get(int index) {
        // Rejects an index outside 0 to length - 1. A null slot makes requireNonNull throw
        // NullPointerException instead of returning null.
        IndexChecks.checkIndex(index, length);
        Object result = elements[index];
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return length;
    }
}
