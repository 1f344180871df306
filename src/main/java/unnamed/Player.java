/*
 * Combines the core player and the host callback with media, playlist and playback controls. It
 * also defines a lifecycle state enum whose states are flagged active or inactive.
 */
package unnamed;

import java.util.Collection;

public interface Player extends PlayerCore, PlayerHost.Callback {

    public enum PlayerState {
        PENDING_OPEN(false),
        OPENING(true),
        OPEN(true),
        CLOSING(true),
        CLOSED(false),
        RELEASING(true),
        RELEASED(false);

        /**
         * True for OPENING, OPEN, CLOSING and RELEASING, and false for PENDING_OPEN, CLOSED and
         * RELEASED.
         */
        public final boolean active;

        private PlayerState(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }

    void setMediaSource(MediaInput mediaSource);

    TrackChooser getTrackSelector();

    RenderTarget getRenderer();

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaylist(Collection medias);

    void addToPlaylist(Collection medias);

    /**
     * Returns getPlaybackInfo, so the PlaybackDetails it yields is used as a PlaybackStatus.
     */
    default PlaybackStatus getPlaybackState() {
        return getPlaybackInfo();
    }

    PlaybackDetails getPlaybackInfo();

}
