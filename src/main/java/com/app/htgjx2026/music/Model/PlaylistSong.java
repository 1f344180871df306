/*
 * Links playlists to songs by id in a LitePal table: addSong stores the song row if its songId is
 * new, then adds the link unless it already exists, and getPlaylistSongs reads the links in row-id
 * order and looks each song up.
 */
package com.app.htgjx2026.music.Model;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

// 歌单与歌曲的关联：一行表示某首歌在某个本地歌单里，按加入顺序排列。
public class PlaylistSong extends LitePalSupport {

    private long id;
    private long playlistId;
    private long songId;

    public PlaylistSong(long playlistId, long songId) {
        this.playlistId = playlistId;
        this.songId = songId;
    }

    /** Adds the song to the playlist once; the song itself is stored once for all playlists. */
    public static boolean addSong(long playlistId, Song song) {
        String songId = String.valueOf(song.getSongId());
        // A song row is saved only when none has this songId, and the method fails only if that
        // save fails; an existing row is reused and not updated.
        if (LitePal.where("songId = ?", songId).find(Song.class).isEmpty() && !song.save()) {
            return false;
        }
        if (!LitePal.where("playlistId = ? and songId = ?", String.valueOf(playlistId), songId)
                .find(PlaylistSong.class).isEmpty()) {
            // An existing link counts as success, so adding a song twice leaves one link.
            return true;
        }
        return new PlaylistSong(playlistId, song.getSongId()).save();
    }

    /** The playlist's songs in the order they were added. */
    public static List<Song> getPlaylistSongs(long playlistId) {
        List<Song> songs = new ArrayList<>();
        for (PlaylistSong entry : LitePal.where("playlistId = ?", String.valueOf(playlistId))
                .order("id asc").find(PlaylistSong.class)) {
            List<Song> found = LitePal.where("songId = ?", String.valueOf(entry.songId)).find(Song.class);
            // Links whose song row is missing are skipped, so the list can be shorter than the
            // number of links.
            if (!found.isEmpty()) {
                songs.add(found.get(0));
            }
        }
        return songs;
    }
}
