/*
 * Base timeline that answers each window and period query by calling the same method on one
 * wrapped MediaTimeline with the same arguments. Subclasses override only the answers they change;
 * nothing is cached, so each call reflects the wrapped timeline at that moment.
 */
package unnamed;

public abstract class DelegatingTimeline extends MediaTimeline {

    /**
     * Assigned once in the constructor without a null check, so a null timeline fails only at the
     * first forwarded call.
     */
    public final MediaTimeline wrappedTimeline;

    /**
     * Creates a new instance wrapping the given {@code timeline}.
     *
     * @param timeline The wrapped timeline.
     */
    public DelegatingTimeline(MediaTimeline timeline) {
        wrappedTimeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return wrappedTimeline.getWindowCount();
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return wrappedTimeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return wrappedTimeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // repeatMode and shuffleModeEnabled pass through unchanged, so wrapping past the last
        // window is decided by the wrapped timeline.
        return wrappedTimeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return wrappedTimeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public MediaTimeline.Window getWindow(
            int windowIndex, MediaTimeline.Window window, long defaultPositionProjectionUs) {
        return wrappedTimeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return wrappedTimeline.getPeriodCount();
    }

    @Override
    public MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period, boolean setIds) {
        // setIds is forwarded as is, so whether ids are filled in is left to the wrapped timeline.
        return wrappedTimeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return wrappedTimeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return wrappedTimeline.getUidOfPeriod(periodIndex);
    }

}
