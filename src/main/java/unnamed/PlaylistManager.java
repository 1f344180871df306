/*
 * Holds one shared song queue and mirrors the connected Player's state into LiveData for the music
 * screens. Callers hand songs over through setPlaylist, playSong or addSong. When no player is
 * connected yet, the start index waits in pendingIndex and setPlayer plays it when the player
 * arrives. Each song becomes a MediaItem whose id is the song id, and the player listener feeds
 * the playing state, the current item, its cover and any errors. Every item change clears the
 * lyrics and fetches them again, and the reply is kept only if that item is still current.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.app.htgjx2026.music.Model.LyricLine;
import com.app.htgjx2026.music.Model.Song;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The music play queue and its state, shared by every music screen: songs handed over here are
 * played through the player of MusicService (the MediaController that MusicMainActivity connects
 * and hands on with setPlayer). A queue set before the player is connected starts once it is.
 */
public class PlaylistManager {

    public enum PlayMode { ORDER, RANDOM }

    /**
     * Matches one time tag: minutes, seconds and an optional fraction after a dot or colon, such
     * as "[01:02.5]" or "[01:02:50]".
     */
    private static final Pattern LRC_TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    /**
     * Created lazily by getInstance; every caller shares this one object.
     */
    private static PlaylistManager instance;

    private final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    private final MutableLiveData<MediaItem> currentMediaItem = new MutableLiveData<>();
    private final MutableLiveData<String> currentCover = new MutableLiveData<>();
    private final MutableLiveData<List<LyricLine>> lyrics = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Mirrors the player's items in the same order: playFrom rebuilds the player from this list,
     * and playSong and addSong insert into both at the same position.
     */
    private final ArrayList<Song> playlist = new ArrayList<>();
    private Player player;
    private PlayMode playMode = PlayMode.ORDER;
    /**
     * Start index of a queue that was set while no player was connected; -1 means nothing is
     * waiting.
     */
    private int pendingIndex = -1;

    /**
     * Added to the player in setPlayer; forwards the playing state, item changes and playback
     * errors to the LiveData fields.
     */
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean playing) {
            isPlaying.setValue(playing);
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            showItem(mediaItem);
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            error.setValue("播放失败: " + e.getMessage());
        }
    };

    /**
     * synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized PlaylistManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlaylistManager();
        }
        return instance;
    }

    /**
     * Calls setValue, so it must run on the main thread. A waiting queue starts now; otherwise an
     * item the player already holds is shown, so the screens catch up with it.
     */
    public void setPlayer(Player player) {
        this.player = player;
        player.addListener(listener);
        isPlaying.setValue(player.isPlaying());
        if (pendingIndex >= 0) {
            int index = pendingIndex;
            // Cleared before playFrom so that the waiting start is used only once.
            pendingIndex = -1;
            playFrom(index);
        } else if (player.getCurrentMediaItem() != null) {
            showItem(player.getCurrentMediaItem());
        }
    }

    public Player getPlayer() {
        return player;
    }

    /** Replaces the queue with songs and plays from index. */
    public void setPlaylist(ArrayList<Song> songs, int index) {
        // Passing the queue itself skips the copy; copying would clear the list before adding it
        // to itself and leave it empty.
        if (songs != playlist) {
            playlist.clear();
            playlist.addAll(songs);
        }
        if (player == null) {
            pendingIndex = index;
        } else {
            playFrom(index);
        }
    }

    public ArrayList<Song> getPlaylist() {
        return playlist;
    }

    public void setPlayMode(PlayMode mode) {
        playMode = mode;
        if (player != null) {
            player.setShuffleModeEnabled(mode == PlayMode.RANDOM);
        }
    }

    /** 添加到下一首播放：puts the song right after the current one and plays it. */
    public void playSong(Song song) {
        // With no player, or a player with no items, there is nothing to insert after, so the list
        // is replaced by a one-song queue that starts playing.
        if (player == null || player.getMediaItemCount() == 0) {
            ArrayList<Song> songs = new ArrayList<>();
            songs.add(song);
            setPlaylist(songs, 0);
            return;
        }
        // Example: while item 2 plays, the song goes to index 3 in both the list and the player,
        // and playback jumps to it.
        int next = player.getCurrentMediaItemIndex() + 1;
        playlist.add(next, song);
        player.addMediaItem(next, toMediaItem(song));
        player.seekToDefaultPosition(next);
        player.play();
    }

    /** 添加到播放列表：appends the song to the end of the queue. */
    public void addSong(Song song) {
        if (player == null || player.getMediaItemCount() == 0) {
            // Copies the list so that setPlaylist replaces it with the old songs plus this one and
            // starts at the new last song; two waiting songs give index 2.
            ArrayList<Song> songs = new ArrayList<>(playlist);
            songs.add(song);
            setPlaylist(songs, songs.size() - 1);
            return;
        }
        playlist.add(song);
        // Appended without seeking, so the current playback goes on.
        player.addMediaItem(toMediaItem(song));
    }

    public LiveData<Boolean> getIsPlaying() {
        return isPlaying;
    }

    public LiveData<MediaItem> getCurrentMediaItem() {
        return currentMediaItem;
    }

    /** The current song's cover address, "" when it has none. */
    public LiveData<String> getCurrentCover() {
        return currentCover;
    }

    public LiveData<List<LyricLine>> getLyrics() {
        return lyrics;
    }

    public LiveData<String> getError() {
        return error;
    }

    private void playFrom(int index) {
        List<MediaItem> items = new ArrayList<>();
        for (Song song : playlist) {
            items.add(toMediaItem(song));
        }
        // Shuffle is set before the items, so the play order follows the current PlayMode.
        player.setShuffleModeEnabled(playMode == PlayMode.RANDOM);
        // Starts at index from position 0 ms; index must lie within the list.
        player.setMediaItems(items, index, 0);
        player.prepare();
        player.play();
    }

    /**
     * The media id is the song id as text, and loadLyrics parses it back to a long. The stream
     * address and the cover address both pass through HttpClient.resolve. A null or empty cover
     * gives no artwork.
     */
    private static MediaItem toMediaItem(Song song) {
        String cover = song.getAlbumUrl();
        return new MediaItem.Builder()
                .setMediaId(String.valueOf(song.getSongId()))
                .setUri(HttpClient.resolve(ApiUrls.getPlayUrl(song.getSongId())))
                .setMediaMetadata(new MediaMetadata.Builder()
                        .setTitle(song.getTitle())
                        .setArtist(song.getArtist())
                        .setArtworkUri(cover == null || cover.isEmpty() ? null : Uri.parse(HttpClient.resolve(cover)))
                        .build())
                .build();
    }

    private void showItem(MediaItem item) {
        currentMediaItem.setValue(item);
        // A null item (an empty player) sets the cover to "" and the lyrics to null, and fetches
        // nothing.
        Uri cover = item == null ? null : item.mediaMetadata.artworkUri;
        currentCover.setValue(cover == null ? "" : cover.toString());
        // Cleared first so that screens never show the previous song's lines while the new ones
        // load.
        lyrics.setValue(null);
        if (item != null) {
            loadLyrics(item.mediaId);
        }
    }

    private void loadLyrics(String mediaId) {
        HttpClient.getInstance().get(ApiUrls.getLyricUrl(Long.parseLong(mediaId)), new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                MediaItem current = currentMediaItem.getValue();
                // Drops a reply for an item that is no longer current, so a slow reply cannot
                // overwrite the lyrics of a later song.
                if (current != null && mediaId.equals(current.mediaId)) {
                    lyrics.setValue(parseLyrics(body));
                }
            }

            // A failed fetch leaves the lyrics null.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /** LRC text: each line "[mm:ss.xx]words", several time tags allowed before the words. */
    private static List<LyricLine> parseLyrics(String lrc) {
        List<LyricLine> lines = new ArrayList<>();
        // A line with no leading tag adds nothing: the loop below accepts a tag only where the
        // previous one ended, starting at 0.
        for (String line : lrc.split("\n")) {
            Matcher matcher = LRC_TIME.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (matcher.find() && matcher.start() == end) {
                // The fraction is padded to three digits of milliseconds: "5" gives 500, "25"
                // gives 250, and "123" stays 123.
                String fraction = matcher.group(3) == null ? "0" : (matcher.group(3) + "00").substring(0, 3);
                // Example: "[01:02.5][01:10.25]Hi" gives 62500 and 70250, each paired with "Hi".
                times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000
                        + Long.parseLong(fraction));
                end = matcher.end();
            }
            for (long time : times) {
                // Each tag gets its own entry with the same words, so a repeated chorus appears
                // once for each of its times.
                lines.add(new LyricLine(time, line.substring(end).trim()));
            }
        }
        // Sorting is needed because the tags on one line may point to times far apart.
        lines.sort(Comparator.comparingLong(LyricLine::getStartTime));
        return lines;
    }
}
