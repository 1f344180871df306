/*
 * Maps playback time to byte offsets for a stream split into chunks, using parallel arrays indexed
 * by chunk number. getSeekPoints looks up the last chunk starting at or before the requested time.
 * It returns that chunk alone, or that chunk together with the following one. The total duration
 * is computed once in the constructor from the final chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekPointMap {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long durationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // The count comes from sizes; the constructor does not check that the other arrays match
        // it.
        this.length = sizes.length;
        if (length > 0) {
            // End of the last chunk: a last chunk starting at 8,000,000 µs and lasting 2,000,000
            // µs gives 10,000,000 µs. An empty index reports 0.
            long lastDuration = durationsUs[length - 1] + timesUs[length - 1];
            this.durationUs = lastDuration;
        } else {
            this.durationUs = 0L;
        }
    }

    public int findChunkIndex(long timeUs) {
        return MediaUtils.binarySearchFloor(timesUs, timeUs, true, true);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = findChunkIndex(timeUs);
        SeekPosition seekPoint = new SeekPosition(timesUs[chunkIndex], offsets[chunkIndex]);

        // Two points are returned only when the time falls strictly inside a chunk that is not the
        // last. For example, times {0, 5000000} and a seek to 3000000 give points at 0 and
        // 5000000.
        if (seekPoint.timeUs < timeUs && chunkIndex != length - 1) {
            SeekPosition nextSeekPoint = new SeekPosition(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        } else {
            return new SeekPoints(seekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + length +
                ", sizes=" + Arrays.toString(sizes) +
                ", offsets=" + Arrays.toString(offsets) +
                ", timeUs=" + Arrays.toString(timesUs) +
                ", durationsUs=" + Arrays.toString(durationsUs) +
                ")";
    }
}
