/*
 * Processes 16-bit sample data through a w36 instance built from two float factors, c and d, and a
 * possibly changed output rate, keeping byte counts of what went in and what came out. a accepts
 * only inputs whose c field is 2 and sets the output format, and flush then builds or resets w36
 * when processing is active. h feeds samples in, i marks the end of input, g returns each produced
 * chunk once, and d reports when everything has been drained. b restores construction state, and c
 * maps a time value using the counted input and output bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class y36 implements bq {

    /**
     * Both factors start at 1; f treats a value within 0.0001 of 1 as unchanged.
     */
    public float c;
    public float d;

    /**
     * e and f hold the formats from the last call to a; g and h hold the copies taken by flush,
     * which are the ones w36 and c use.
     */
    public bq.a e;
    public bq.a f;

    public bq.a g;
    public bq.a h;

    /**
     * Set when a factor or the format changes, so the next flush builds a new w36 instead of
     * reusing the old one.
     */
    public boolean i;
    public w36 j;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
    /**
     * Counts bytes given to h and bytes returned by g since the last flush; c relies on both.
     */
    public long n;
    public long o;
    public boolean p;
    /**
     * -1 means no output rate was set, so a keeps the input rate.
     */
    public int b;

    public y36() {
        c = 1f;
        d = 1f;

        e = bq.a.e;
        f = bq.a.e;
        g = bq.a.e;
        h = bq.a.e;

        k = bq.a_4;
        l = k.asShortBuffer();
        m = bq.a_4;

        b = -1;
    }

    @Override
    public final bq.a a(bq.a input)
            throws bq.b {
        // Inputs whose c field is anything but 2 are rejected with bq.b.
        if (input.c != 2) {
            throw new bq.b(input);
        }

        int rate =
                b == -1
                        ? input.a
                        : b;
        e = input;
        f =
                new bq.a(rate, input.b, 2);
        i = true;
        return f;
    }

    @Override
    public final boolean f() {
        // Active only with a valid output rate and when a factor differs from 1 or the rate
        // changes; with factors of 1 and equal rates the stage is off.
        return f.a != -1
                && (Math.abs(c - 1f) >= 0.0001f
                || Math.abs(d - 1f) >= 0.0001f
                || f.a != e.a);
    }

    @Override
    public final void flush() {
        if (f()) {
            g = e;
            h = f;
            // A new w36 is built only after a change; otherwise the existing one is reset by
            // calling its i.
            if (i) {
                j =
                        new w36(
                                g.a,
                                g.b,
                                c,
                                d,
                                h.a);
            } else {
                if (j != null) {
                    j.i();
                }
            }
        }
        // Pending output and counters are cleared on every flush, even when inactive.
        m = bq.a_4;
        n = 0;
        o = 0;
        p = false;
    }

    @Override
    public final void h(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        w36 converter = kn.f(j);
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        int inputRemaining = inputBuffer.remaining();
        // The counter is in bytes, not samples.
        n += inputRemaining;
        converter.t(shortBuffer);
        // All remaining bytes are marked as consumed because the short view was passed to w36 in
        // full.
        inputBuffer.position(inputBuffer.position() + inputRemaining);
    }

    @Override
    public final void i() {
        if (j != null) {
            j.s();
        }
        // After this, d reports done once w36 has no more output.
        p = true;
    }

    @Override
    public final ByteBuffer g() {
        if (j != null) {
            int outputSize = j.k();
            if (outputSize > 0) {
                // The direct buffer grows only when too small and is otherwise reused; the short
                // view must be remade when the buffer is replaced, because it wraps the old one.
                if (k.capacity() < outputSize) {
                    k = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    l = k.asShortBuffer();
                } else {
                    k.clear();
                    l.clear();
                }
                j.j(l);
                o += outputSize;
                // outputSize is treated as a byte count, so with outputSize 4096 the limit is 4096
                // bytes even though w36 wrote through the short view.
                k.limit(outputSize);
                m = k;
            }
        }
        // m is reset after it is read, so a chunk is returned only once and a second call with no
        // new output gets bq.a_4.
        ByteBuffer output = m;
        m = bq.a_4;
        return output;
    }

    @Override
    public final boolean d() {
        return p && (j == null || j.k() == 0);
    }

    @Override
    public final void b() {
        c = 1f;
        d = 1f;
        e = bq.a.e;
        f = bq.a.e;
        g = bq.a.e;
        h = bq.a.e;
        k = bq.a_4;
        l = k.asShortBuffer();
        m = bq.a_4;
        b = -1;
        i = false;
        j = null;
        n = 0;
        o = 0;
        p = false;
    }


    /**
     * Below 1024 output bytes the counts are too small to use, and the time is scaled by c
     * instead: with c 1.5 a time of 1000 gives 1500.
     */
    public final long c(long time) {
        // Once enough output exists, scale by the ratio of consumed input to produced output.
        if (o >= 1024) {
            long consumed = n - kn.f(j).l();
            return h.a == g.a
                    ? z07.V0(time, consumed, o)
                    : z07.V0(time, consumed * h.a, o * g.a);
        } else {
            return (long) ((double) c * time);
        }
    }

    public final void e(float value) {
        if (d != value) {
            d = value;
            // i is set only when the value really changes, so setting the same factor again does
            // not force a rebuild on the next flush.
            i = true;
        }
    }

    public final void j(float value) {
        if (c != value) {
            c = value;
            i = true;
        }
    }
}
