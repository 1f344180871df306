/*
 * A LitePal record for a playlist: name and description are set only in the constructor, while the
 * cover path, songsListId and the system flag have setters and can change after creation.
 */
package com.app.htgjx2026.music.Model;

import org.litepal.crud.LitePalSupport;

// 歌单模型：本地创建的歌单，或按酷我歌单 id 导入的“系统”歌单。
public class Playlist extends LitePalSupport {

    /**
     * Not set here; LitePal fills the id when the row is saved, and until then getId returns 0.
     */
    private long id;
    private String name;
    private String description;
    private String coverPath;
    private long songsListId;
    private boolean systemPlaylist;

    public Playlist(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getSongsListId() {
        return songsListId;
    }

    public void setSongsListId(long songsListId) {
        this.songsListId = songsListId;
    }

    public boolean isSystemPlaylist() {
        return systemPlaylist;
    }

    public void setSystemPlaylist(boolean systemPlaylist) {
        this.systemPlaylist = systemPlaylist;
    }
}
