/*
 * A LitePal record holding a song's numeric id, title, artist, duration and album image address,
 * all set at construction; PlaylistSong matches songs by songId, not by row id.
 */
package com.app.htgjx2026.music.Model;

import org.litepal.crud.LitePalSupport;

// 歌曲模型：歌曲 id、标题、歌手、时长和专辑封面地址；加入歌单时保存到数据库。
public class Song extends LitePalSupport {

    private long songId;
    private String title;
    private String artist;
    private long duration;
    private String albumUrl;

    public Song(long songId, String title, String artist, long duration, String albumUrl) {
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.albumUrl = albumUrl;
    }

    public long getSongId() {
        return songId;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }
}
