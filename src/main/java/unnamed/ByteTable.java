/*
 * Reads fields of one table from a ByteBuffer once wrap or setBuffer has passed the position and
 * buffer to the superclass method c. Each getter asks b for a fixed slot number and returns 0 or
 * false when b answers 0. Otherwise the scalar getters read at that answer plus field a, and the
 * two vector getters go through d and e instead.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table read from a {@link ByteBuffer}.
 */
public final class ByteTable extends ve6 {
    public ByteTable wrap(
            int position,
            ByteBuffer bb
    ) {
        this.setBuffer(position, bb);
        return this;
    }

    public void setBuffer(
            int position,
            ByteBuffer bb
    ) {
        super.c(position, bb);
    }

    public int getIntElement(int j) {
        int limit = b(16);
        // Element j is read j * 4 bytes past d(limit), so j = 3 reads 12 bytes in; callers keep j
        // below getVectorLength().
        return limit != 0 ? this.b.getInt(this.d(limit) + j * 4) : 0;
    }

    public int getVectorLength() {
        int limit = b(16);
        return limit != 0 ? this.e(limit) : 0;
    }

    public boolean getFlag() {
        int limit = b(6);
        return limit != 0 && this.b.get(limit + this.a) != 0;
    }

    public short getSmallValue() {
        int limit = b(14);
        return limit != 0 ? this.b.getShort(limit + this.a) : 0;
    }

    public int getIntValue() {
        int limit = b(4);
        return limit != 0 ? this.b.getInt(limit + this.a) : 0;
    }

    public short getSmallCount() {
        int limit = b(8);
        return limit != 0 ? this.b.getShort(limit + this.a) : 0;
    }

    public short getSmallIndex() {
        int limit = b(12);
        return limit != 0 ? this.b.getShort(limit + this.a) : 0;
    }
}
