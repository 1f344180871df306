package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * A media source seen through its timeline and periods. Lifecycle calls name the
 * SourceInfoListener that made them.
 */
public interface PlaybackSource {

    /**
     * Listener for source info updates.
     */
    interface SourceInfoListener {

        /**
         * Called when the source's timeline has been refreshed.
         *
         * @param source   The {@link PlaybackSource} whose info has been refreshed.
         * @param timeline The source's timeline.
         */
        void onSourceInfoRefreshed(PlaybackSource source, MediaTimeline timeline);

    }

    /**
     * Declares no methods.
     */
    interface EventListener {
    }

    /**
     * A {@link PeriodId} for a {@link PlaybackSource}.
     */
    final class MediaPeriodId extends PeriodId {

        /**
         * Creates a media period identifier for the given period UID.
         *
         * @param periodUid The unique id of the timeline period.
         */
        public MediaPeriodId(Object periodUid) {
            // Each constructor passes its arguments straight to PeriodId. This class adds only
            // copyWithPeriodUid.
            super(periodUid);
        }

        /**
         * Creates a media period identifier for the given period UID and window sequence number.
         */
        public MediaPeriodId(
                Object periodUid, long nextWindowSequenceNumber) {
            super(periodUid, nextWindowSequenceNumber);
        }

        /**
         * Creates a media period identifier for the given period UID, window sequence number and index.
         */
        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int index) {
            super(periodUid, windowSequenceNumber, index);
        }

        /**
         * Creates a media period identifier for the given period UID, indices and window sequence number.
         */
        public MediaPeriodId(
                Object periodUid,
                int adGroupIndex,
                int adIndexInAdGroup,
                long windowSequenceNumber) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        }

        /**
         * Creates a new period identifier from an existing one.
         */
        public MediaPeriodId(PeriodId mediaPeriodId) {
            // Accepts any PeriodId, which lets copyWithPeriodUid turn the base-type copy back into
            // a MediaPeriodId.
            super(mediaPeriodId);
        }

        /**
         * Wraps the result of copyWithUid so the copy keeps the MediaPeriodId type.
         */
        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            return new MediaPeriodId(super.copyWithUid(newPeriodUid));
        }

    }

    /**
     * Returns whether the source only contains a single window.
     */
    default boolean isSingleWindow() {
        // Defaults to true, so sources with more than one window must override it.
        return true;
    }

    /**
     * Returns the initial {@link MediaTimeline}, or {@code null} if not available.
     */
    @Nullable
    default MediaTimeline getInitialTimeline() {
        // Null by default, so callers must handle having no initial timeline.
        return null;
    }

    /**
     * Returns the {@link MediaEntry} whose contents are being played.
     */
    MediaEntry getMediaItem();

    /**
     * Prepares the source for the given {@link SourceInfoListener}.
     */
    void prepareSource(SourceInfoListener caller, TransferCallback dataType, PlayerIdentity playerId);

    /**
     * Throws any pending error encountered while loading or refreshing source information.
     */
    void maybeThrowSourceInfoRefreshError();

    /**
     * Enables the source for the given {@link SourceInfoListener}.
     */
    void enableSource(SourceInfoListener caller);

    /**
     * Returns a new {@link SourcePeriod} for the given {@code id}.
     *
     * @param id              The identifier of the period.
     * @param allocator       A {@link BufferAllocator} for media buffer allocations.
     * @param startPositionUs The expected start position, in microseconds.
     * @return A new {@link SourcePeriod}.
     */
    SourcePeriod createPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs);

    /**
     * Releases the period.
     */
    void releasePeriod(SourcePeriod mediaPeriod);

    /**
     * Disables the source for the given {@link SourceInfoListener}.
     */
    void disableSource(SourceInfoListener caller);

    /**
     * Releases the source for the given {@link SourceInfoListener}.
     */
    void releaseSource(SourceInfoListener caller);

    /**
     * Adds an event listener. The listener must be removed using
     * {@link #removeEventListener(SourceEventListener)}.
     *
     * @param handler       A handler on the which listener events will be posted.
     * @param eventListener The {@link SourceEventListener} to be added.
     */
    void addEventListener(Handler handler, SourceEventListener eventListener);

    /**
     * Removes an event listener.
     *
     * @param eventListener The {@link SourceEventListener} to be removed.
     */
    void removeEventListener(SourceEventListener eventListener);

    /**
     * Adds a DRM event listener to the source.
     *
     * @param handler The handler to use to deliver events to the listener.
     * @param eventListener The listener to add.
     */
    void addDrmEventListener(
            Handler handler, com.google.android.exoplayer2.drm.e eventListener);

    /** Removes a DRM event listener. */
    void removeDrmEventListener(com.google.android.exoplayer2.drm.e eventListener);

}
