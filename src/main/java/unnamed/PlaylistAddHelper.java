/*
 * Shows a dialog of the user's own playlists and adds the given songs to the chosen one. On
 * success it fills an empty cover from the first song, then sends a local broadcast so that
 * screens listening for it can reload. With no user playlists it only shows a hint and returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.htgjx2026.music.Model.Playlist;
import com.app.htgjx2026.music.Model.PlaylistSong;
import com.app.htgjx2026.music.Model.Song;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.litepal.LitePal;

import java.util.List;

/** 添加到歌单: lets the user pick one of the local playlists and adds the songs to it. */
public class PlaylistAddHelper {

    public static void addSongs(Context context, List<Song> songs) {
        // Only rows whose systemPlaylist is stored as 0 are offered, sorted by name.
        List<Playlist> playlists = LitePal.where("systemPlaylist = ?", "0").order("name asc").find(Playlist.class);
        if (playlists.isEmpty()) {
            Toast.makeText(context, "请先在“我的”里创建歌单", Toast.LENGTH_SHORT).show();
            return;
        }
        // The names array follows the order of playlists, so the dialog's `which` indexes both.
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playlists.get(i).getName();
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle("添加到歌单")
                .setItems(names, (dialog, which) -> addTo(context, playlists.get(which), songs))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void addTo(Context context, Playlist playlist, List<Song> songs) {
        for (Song song : songs) {
            // Stops at the first song that fails to be added; songs added before it stay in the
            // playlist.
            if (!PlaylistSong.addSong(playlist.getId(), song)) {
                Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A playlist without a cover takes the first added song's.
        if ((playlist.getCoverPath() == null || playlist.getCoverPath().isEmpty()) && !songs.isEmpty()) {
            playlist.setCoverPath(songs.get(0).getAlbumUrl());
            playlist.save();
        }
        Toast.makeText(context, "已添加到歌单: " + playlist.getName(), Toast.LENGTH_SHORT).show();
        // Sent only after every song was added, so a failed add never triggers a reload.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.starbox.music.REFRESH_PLAYLIST"));
    }
}
