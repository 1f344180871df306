/*
 * A mutable pair of two objects whose equals and hashCode follow the current field values, with
 * null treated as an ordinary value.
 */
package unnamed;

public class ObjectPair {

    public Object first;
    public Object second;

    /**
     * Null-safe equality check.
     */
    public static boolean equalsNullable(Object a, Object b) {
        // if a is null, b must be null. Otherwise, a must not be
        // null and a.equals(b) determines the outcome.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Sets the values of the fields of this Pair.
     */
    public void setValues(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Compares this pair for equality with another object. If the other object
     * is an {@link ObjectPair}, then its values are tested against the fields of
     * this pair. If both values are equal, {@code true} is returned. Otherwise,
     * {@code false} is returned.
     *
     * @param o the object to compare this pair with.
     * @return {@code true} if the specified object is an {@link ObjectPair} with
     *         equal values; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        ObjectPair p = (ObjectPair) o;
        // Both fields must match, compared through equalsNullable so that two null fields count as
        // equal. An instance of a subclass can also equal an ObjectPair.
        return equalsNullable(p.first, first) && equalsNullable(p.second, second);
    }


    @Override
    public int hashCode() {
        // A null field adds 0, and XOR makes the hash symmetric, so (a, b) and (b, a) hash alike
        // and (x, x) hashes to 0. The fields can change, so a pair changed after being put in a
        // hash-based collection may no longer be found there.
        int firstHash = first == null ? 0 : first.hashCode();
        int secondHash = second == null ? 0 : second.hashCode();
        return firstHash ^ secondHash;
    }


    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
