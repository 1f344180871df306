/*
 * Opens a bottom-sheet episode picker when the player's select button is pressed, reusing the
 * fragment's own episode adapter so the sheet lists the same entries in the same order. A tap in
 * the sheet is checked against the static playing index, and it either shows a toast or hands the
 * item back to the fragment to play.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

import unnamed.EpisodeSheetBinding;

public class EpisodeSelectListener implements UaoanVideoPlayer.OnSelectClickListener {

    private final MoviePlayerList playerList;

    public EpisodeSelectListener(MoviePlayerList playerList) {
        this.playerList = playerList;
    }

    @Override
    public void onClick(View view) {
        // 1️⃣ ViewBinding 加载底部弹窗
        EpisodeSheetBinding binding = EpisodeSheetBinding.inflate(LayoutInflater.from(playerList.getContext()));
        BottomSheetDialog dialog = new BottomSheetDialog(playerList.getContext());
        dialog.setContentView(binding.getRoot());

        // 2️⃣ RecyclerView 使用同一 Adapter 数据
        binding.list.setAdapter(MoviePlayerList.getAdapter(playerList));
        // Registers the handler on the adapter that the fragment's grid also uses, so item clicks
        // on that adapter now reach onEpisodeChosen.
        MoviePlayerList.getAdapter(playerList).setOnItemClickListener((v, position, item) -> {
            onEpisodeChosen(v, position, (HashMap<String, String>) item);
        });

        // 3️⃣ 弹窗配置
        dialog.setCancelable(true);
        dialog.show();

        // 4️⃣ 底部入场动画

        Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);
    }

    /**
     * 选中当前集时提示，否则切换到所选剧集
     */
    private void onEpisodeChosen(View v, int position, HashMap<String, String> item) {
        MoviePlayerList list = playerList;
        // position is in the displayed order, which is also the order that playingIndex is kept in
        // after sorting.
        if (MoviePlayerList.playingIndex == position) {
            Toast.makeText(list.requireActivity(), "已经在播放当前集数！", Toast.LENGTH_SHORT).show();
            return;
        }
        // 调用 MoviePlayerList 原方法
        MoviePlayerList.playEpisodeFrom(playerList, position, item);
    }
}
