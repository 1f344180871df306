/*
 * A contract for a component that start sets up with an initial playlist URI, an event dispatcher
 * and a PlaylistSnapshotListener, and stop ends. While running, it serves the master playlist and
 * per-URI playlist snapshots, and PlaylistRetryCallback listeners hear of load starts and playlist
 * errors. A PlaylistFactory builds trackers from a data source, a load error policy and a parser
 * factory. Both IOException types carry the playlist URI they concern.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface PlaylistTracker {

    void start(
            Uri initialPlaylistUri,
            SourceEvents.Dispatcher eventDispatcher,
            PlaylistSnapshotListener listener
    );

    void stop();

    void addListener(PlaylistRetryCallback listener);

    void removeListener(PlaylistRetryCallback listener);

    boolean isSnapshotValid(Uri playlistUri);

    void maybeThrowError();

    MasterPlaylist getMasterPlaylist();

    boolean isLive();

    PlaylistSnapshot getPlaylistSnapshot(Uri playlistUri, boolean isForPlayback);

    long getInitialStartTimeUs();

    void resetSnapshot(Uri playlistUri);

    void stopTracking(Uri playlistUri);

    /**
     * The exclusion duration is given in milliseconds.
     */
    boolean excludeMediaPlaylist(Uri playlistUri, long exclusionDurationMs);

    interface PlaylistRetryCallback {
        void onLoadStarted();
        /**
         * Gets the failing playlist URI, the error details and whether a retry is forced, and
         * returns a boolean to the tracker.
         */
        boolean onPlaylistError(Uri playlistUri, LoadErrorPolicy.ErrorInfo info, boolean forceRetry);
    }

    interface PlaylistSnapshotListener {
        void onSnapshot(PlaylistSnapshot snapshot);
    }

    interface PlaylistFactory {
        PlaylistTracker createTracker(
                PlaylistDataSource dataSource,
                LoadErrorPolicy loadErrorHandlingPolicy,
                PlaylistParserFactory playlistParserFactory
        );
    }

    final class PlaylistResetException extends IOException {
        public final Uri uri;

        public PlaylistResetException(Uri uri) {
            this.uri = uri;
        }
    }

    final class PlaylistStuckException extends IOException {
        public final Uri uri;

        public PlaylistStuckException(Uri uri) {
            this.uri = uri;
        }
    }

}
