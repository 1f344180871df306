/*
 * Receives playback timing in milliseconds: the duration together with the position, or the
 * position alone.
 */
package unnamed;

public interface ProgressListener {
	void onRangeChanged(int durationMs, int positionMs);
	void onPositionChanged(int timeMs);
}
