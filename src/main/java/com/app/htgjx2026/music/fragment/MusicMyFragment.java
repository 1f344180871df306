/*
 * Lists the playlists stored in the local LitePal database in a two-column grid and opens the
 * detail screen for a tapped one, with different extras for imported and locally created
 * playlists. The floating button offers two choices: create an empty local playlist by name, or
 * import a remote song list by its numeric id. Both paths save a Playlist row and then call
 * loadPlaylists, which rereads every row sorted by name. Any local broadcast with the refresh
 * action triggers the same reload. The receiver for it is registered in onCreateView and
 * unregistered in onDestroyView.
 */
package com.app.htgjx2026.music.fragment;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.music.Model.Playlist;
import com.app.htgjx2026.music.SongsListDetailActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import unnamed.AppUtils;
import unnamed.FragmentMusicMyBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlaylistAdapter;

/**
 * 我的音乐Fragment
 * 显示用户自定义的歌单列表
 */
public class MusicMyFragment extends Fragment {

    public FragmentMusicMyBinding binding;

    // RecyclerView
    public RecyclerView playlistRecycler;
    public PlaylistAdapter playlistAdapter;

    /**
     * Handed to the adapter when it is created; later loads pass a freshly queried list through
     * setItems and leave this one untouched.
     */
    public final ArrayList<Playlist> playlists = new ArrayList<>();

    // 刷新广播
    public final BroadcastReceiver refreshReceiver =
            new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    if ("com.starbox.music.REFRESH_PLAYLIST"
                            .equals(intent.getAction())) {

                        loadPlaylists();
                    }
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMusicMyBinding.inflate(getLayoutInflater());

        // Must run before setupPlaylistList: this is also where playlistRecycler is assigned from
        // the binding, and setupPlaylistList sets the layout manager on that field.
        updateFabMargin();

        // 注册广播
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(refreshReceiver,
                        new IntentFilter("com.starbox.music.REFRESH_PLAYLIST"));

        setupPlaylistList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onCreateView, so a refresh broadcast no longer reaches
        // this fragment after its view is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(refreshReceiver);
    }

    /**
     * 初始化歌单列表
     */
    private void setupPlaylistList() {

        // FAB 点击
        binding.fab.setOnClickListener(this::onFabClick);

        playlistAdapter = new PlaylistAdapter(playlists);

        // Two columns: playlists at positions 0 and 1 share the first row, 2 and 3 the second.
        playlistRecycler.setLayoutManager(
                new GridLayoutManager(getActivity(), 2)
        );

        playlistRecycler.setAdapter(playlistAdapter);

        playlistAdapter.setOnItemClickListener(
                (view, position, item) ->
                        openPlaylist(view, position, (Playlist) item)
        );

        // The first load runs synchronously here, before onCreateView returns the root.
        loadPlaylists();
    }

    public final void openPlaylist(View view,
                                   int position,
                                   Playlist playlist) {

        // Rows with the system flag, which importKuwoPlaylist sets, open by their remote song-list
        // id with type "1", the same type the category grid sends. Other rows go through the
        // branch below with type "2".
        if (playlist.isSystemPlaylist()) {

            Intent intent =
                    new Intent(
                            getActivity(),
                            SongsListDetailActivity.class
                    );

            intent.putExtra(
                    "id",
                    String.valueOf(playlist.getSongsListId())
            );

            intent.putExtra(
                    "name",
                    playlist.getName()
            );

            intent.putExtra(
                    "uname",
                    playlist.getDescription()
            );

            intent.putExtra(
                    "img",
                    playlist.getCoverPath()
            );

            intent.putExtra("type", "1");

            startActivity(intent);

        } else {

            Intent intent =
                    new Intent(
                            getActivity(),
                            SongsListDetailActivity.class
                    );

            // A local playlist has no remote id, so a fixed literal fills id and uname, and the
            // row's own database id is sent separately as playlist_id.
            intent.putExtra("id", "StarBox");

            intent.putExtra(
                    "name",
                    playlist.getName()
            );

            intent.putExtra(
                    "uname",
                    "StarBox"
            );

            intent.putExtra(
                    "img",
                    playlist.getCoverPath()
            );

            intent.putExtra("type", "2");

            intent.putExtra(
                    "playlist_id",
                    playlist.getId()
            );

            startActivity(intent);
        }
    }

    /**
     * 调整FAB位置动画
     */
    private void updateFabMargin() {

        playlistRecycler = binding.playlistList;

        FloatingActionButton fab = binding.fab;

        // playlistRecycler is assigned above, before this check, so the list is still set up when
        // there is no fab.
        if (fab == null) return;

        // The target bottom margin is whatever AppUtils.dpToPx returns for 200 with this activity.
        int targetMargin =
                AppUtils.dpToPx(getActivity(), 200);

        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams)
                        fab.getLayoutParams();

        // When the margin already equals the target, no animation is started, so repeated calls do
        // not replay it.
        if (params.bottomMargin == targetMargin) return;

        // Animates from the current bottom margin to the target over 300 ms, slowing toward the
        // end; going from 0 to 400, each frame writes an integer between those two values into the
        // margin.
        ValueAnimator anim =
                ValueAnimator.ofInt(
                        params.bottomMargin,
                        targetMargin
                );

        anim.setDuration(300);

        anim.setInterpolator(
                new DecelerateInterpolator()
        );

        anim.addUpdateListener(animation ->
                applyFabMargin(params, fab, animation)
        );

        anim.start();
    }

    /**
     * 应用FAB边距
     */
    public static void applyFabMargin(
            CoordinatorLayout.LayoutParams params,
            FloatingActionButton fab,
            ValueAnimator animation) {

        // Writes into the params object captured when the animation was set up and then reassigns
        // it, because changing the margin field alone does not request a new layout;
        // setLayoutParams does.
        params.bottomMargin =
                (Integer) animation.getAnimatedValue();

        fab.setLayoutParams(params);
    }

    /**
     * FAB按钮点击
     */
    private void onFabClick(View view) {
        showOperationDialog();
    }

    /**
     * 显示操作对话框
     */
    public final void showOperationDialog() {

        // Index order matters: onOperationSelected treats 0 as create and 1 as import.
        String[] operations =
                new String[]{
                        "创建本地歌单",
                        "导入酷我歌单"
                };

        // The list is single-choice with index 0 preselected and no item listener, so the choice
        // is read only when the positive button is pressed.
        new MaterialAlertDialogBuilder(getActivity())

                .setTitle("操作")

                .setPositiveButton(
                        "确定",
                        this::onOperationSelected
                )

                .setNegativeButton(
                        "取消",
                        MusicMyFragment::onSheetCancel
                )

                .setSingleChoiceItems(
                        operations,
                        0,
                        null
                )

                .create()
                .show();
    }

    /**
     * 对话框选择事件
     */
    public final void onOperationSelected(
            DialogInterface dialogInterface,
            int which) {

        // Reads the checked row from the dialog's ListView; -1 means no row is checked.
        int position =
                ((AlertDialog) dialogInterface)
                        .getListView()
                        .getCheckedItemPosition();

        if (position == -1) {
            return;
        }

        if (position == 0) {

            // The confirm handlers read the entered text from the tag of the View passed to them;
            // cancel and neutral go to the empty static handlers.
            AppUtils.showInputDialog(
                    getActivity(),
                    "创建歌单",
                    "请填写歌单名称",
                    true,
                    "确定",
                    "取消",
                    null,

                    view -> onCreateConfirm(view),
                    view -> onCreateDialogCancel(view),
                    view -> onCreateDialogNeutral(view)
            );

        } else if (position == 1) {

            // Only the digit string from a shared song-list link is expected; importKuwoPlaylist
            // later parses it as a long.
            AppUtils.showInputDialog(
                    getActivity(),
                    "导入歌单",
                    "歌单点击分享,复制试听链接后，只留链接里的那串数字(仅支持酷我音乐的歌单)\n" +
                            "例如:https://m.kuwo.cn/newh5app/playlist_detail/3276128246?t=plantform&from=ar(只需要填写3276128246即可)",
                    true,
                    "确定",
                    "取消",
                    null,

                    view -> onImportConfirm(view),
                    view -> onImportDialogCancel(view),
                    view -> onImportDialogNeutral(view)
            );
        }
    }

    /**
     * These empty handlers let the dialogs' cancel and neutral actions run without extra work
     * here.
     */
    public static void onSheetCancel(
            DialogInterface dialogInterface,
            int which) {
    }

    public static void onCreateDialogCancel(View v) {
    }

    public static void onCreateDialogNeutral(View v) {
    }

    public static void onImportDialogCancel(View v) {
    }

    public static void onImportDialogNeutral(View v) {
    }

    public final void onCreateConfirm(View view) {

        String content =
                (String) view.getTag();

        // TextUtils.isEmpty rejects both a null tag and an empty string; a name of only spaces
        // passes through.
        if (!TextUtils.isEmpty(content)) {

            createPlaylist(content);

        } else {

            Toast.makeText(
                    getActivity(),
                    "内容不能为空",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public final void onImportConfirm(View view) {

        String content =
                (String) view.getTag();

        if (!TextUtils.isEmpty(content)) {

            importKuwoPlaylist(content);

        } else {

            Toast.makeText(
                    getActivity(),
                    "内容不能为空",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public final void createPlaylist(String name) {

        // Names must be unique: any existing row with exactly this name, matched through a bound ?
        // parameter, stops creation with a toast.
        if (!LitePal.where("name = ?", name)
                .find(Playlist.class)
                .isEmpty()) {

            Toast.makeText(
                    getActivity(),
                    "歌单名称已存在",
                    Toast.LENGTH_SHORT
            ).show();

            return;
        }

        // New local playlists start with an empty description, and the system flag is not set
        // here.
        Playlist playlist =
                new Playlist(name, "");

        // save reports failure through its return value; only a successful save reloads the grid.
        if (playlist.save()) {

            Toast.makeText(
                    getActivity(),
                    "歌单创建成功",
                    Toast.LENGTH_SHORT
            ).show();

            loadPlaylists();

        } else {

            Toast.makeText(
                    getActivity(),
                    "歌单创建失败",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public final void loadPlaylists() {

        try {

            // Every Playlist row, sorted by name ascending, replaces the adapter's items in a
            // single call followed by one full refresh.
            List<Playlist> list =
                    LitePal.order("name asc")
                            .find(Playlist.class);

            playlistAdapter.setItems(
                    (ArrayList<Playlist>) list
            );

            playlistAdapter.notifyDataSetChanged();

        } catch (Exception e) {

            String message =
                    "加载歌单数据失败: " +
                            e.getMessage();
        }
    }

    /**
     * 导入酷我歌单
     */
    public final void importKuwoPlaylist(String id) {

        // The id is appended to the request URL as typed; it is parsed as a number only after the
        // response arrives.
        HttpClient.getInstance().get(
                "https://mobilebasedata.kuwo.cn/basedata.s?type=get_songlist_info2&prod=0&id=" + id,

                new HttpCallback() {

                    @Override
                    public void onSuccess(String response) {

                        try {

                            JSONObject jsonObject =
                                    new JSONObject(response);

                            // Reads title, uname and pic from the sl_data object; if any of them
                            // is missing, a JSONException is thrown and nothing is saved.
                            JSONObject sl_data =
                                    jsonObject.getJSONObject("sl_data");

                            String name =
                                    sl_data.getString("title");

                            String desc =
                                    sl_data.getString("uname");

                            String pic =
                                    sl_data.getString("pic");

                            Playlist playlist =
                                    new Playlist(name, desc);

                            // A non-numeric id throws NumberFormatException here, which is caught
                            // below together with JSON errors, so no playlist is saved.
                            playlist.setSongsListId(
                                    Long.parseLong(id)
                            );

                            // This flag makes openPlaylist open the row by its remote id with type
                            // "1".
                            playlist.setSystemPlaylist(true);

                            playlist.setCoverPath(pic);

                            if (playlist.save()) {

                                // Checked because the response can arrive after the fragment has
                                // lost its activity.
                                if (getActivity() != null) Toast.makeText(
                                        getActivity(),
                                        "歌单创建成功",
                                        Toast.LENGTH_SHORT
                                ).show();

                                loadPlaylists();

                            } else {

                                if (getActivity() != null) Toast.makeText(
                                        getActivity(),
                                        "歌单创建失败",
                                        Toast.LENGTH_SHORT
                                ).show();
                            }

                        } catch (JSONException | NumberFormatException e) {

                            e.printStackTrace();
                        }
                    }

                    // A failed request gives the user no message and saves nothing.
                    @Override
                    public void onFailure(Exception exception) {

                        // 空实现
                    }
                }
        );
    }
}
