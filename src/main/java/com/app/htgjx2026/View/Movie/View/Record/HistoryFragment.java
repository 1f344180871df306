/*
 * Shows watch history in a vertical list that pages through VideoHistoryDao. Pull-to-refresh
 * resets to page 0 and refills the items list, and load-more appends the next page to it. A tap
 * reopens MoviePlayerActivity with the saved episode and playback position. A long press opens a
 * confirmation dialog whose confirm button deletes the record by video id, shows a toast with the
 * result, reloads the first page and updates the history tab badge on RecordFragment.
 */
package com.app.htgjx2026.View.Movie.View.Record;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.Movie.View.Index.RecordFragment;
import com.app.htgjx2026.View.Movie.View.Movie.MoviePlayerActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.DialogCollectionBinding;
import unnamed.FragmentHistoryBinding;
import unnamed.VideoHistory;
import unnamed.VideoHistoryAdapter;
import unnamed.VideoHistoryDao;

public class HistoryFragment extends Fragment {
    public FragmentHistoryBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VideoHistoryDao repository;
    public VideoHistoryAdapter adapter;
    
    /**
     * Index of the last page loaded. It is reset to 0 on reload and pre-incremented on load-more,
     * so reload, load-more, load-more reads pages 0, 1 and 2.
     */
    public int page = 0;
    /**
     * Shared by reference with VideoHistoryAdapter and only mutated in place, so the adapter keeps
     * seeing the current entries.
     */
    public ArrayList<VideoHistory> items = new ArrayList<>();

    /**
     * Holds the most recently created delete dialog; each long press replaces it.
     */
    public static AlertDialog sharedDialog;
    public static void setSharedDialog(final AlertDialog dialog) {
        HistoryFragment.sharedDialog = dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(getLayoutInflater());
        // The views must be bound before setupList uses recyclerView and refreshLayout.
        bindViews();
        setupList();
        return binding.getRoot();
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void setupList() {
        repository = new VideoHistoryDao(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new VideoHistoryAdapter(items);
        recyclerView.setAdapter(adapter);
        // The cast assumes the adapter only holds VideoHistory entries.
        adapter.setOnItemClickListener((view, position, item) -> {
            openPlayer(view, position, (VideoHistory) item);
        });
        adapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, Object item) {
                VideoHistory entity = (VideoHistory) item;
                DialogCollectionBinding collectionBinding = DialogCollectionBinding.inflate(LayoutInflater.from(requireActivity()));
                AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity()).setView(collectionBinding.getRoot()).create();
                HistoryFragment.setSharedDialog(dialog);
                collectionBinding.title.setText("取消收藏");
                // The video name is inserted into an HTML fragment in red and rendered through
                // AppUtils.setHtmlText.
                AppUtils.setHtmlText(collectionBinding.message, "确定要取消收藏<font color='red'>【" + entity.getVideoName() + "】</font>");
                collectionBinding.cancelButton.setText("取消");
                collectionBinding.confirmButton.setText("确定");
                int color = AppUtils.resolveThemeColor(requireActivity(), R.attr.colorPrimary, R.color.md_theme_primary);
                collectionBinding.confirmButton.setBackgroundColor(color);
                collectionBinding.animationView.setAnimation("dialog_collection.json");
                collectionBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
                collectionBinding.confirmButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    VideoHistoryDao confirmRepository = new VideoHistoryDao(requireActivity());
                    // deleteByVideoId returns a boolean that picks the toast text. The second
                    // message is shown when nothing was deleted, for example when no record has
                    // that id.
                    String msg = confirmRepository.deleteByVideoId(entity.getVideoId())
                            ? "删除成功"
                            : "删除失败（可能不存在该记录）";
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
                    // Reloading rereads page 0, so the deleted entry disappears and pages loaded
                    // earlier must be fetched again.
                    HistoryFragment.requestReload(HistoryFragment.this);
                    // Update the count shown on the history tab
                    RecordFragment.tabLayout.getTabAt(1).getOrCreateBadge().setNumber(confirmRepository.getVideoCount());
                });
                dialog.show();
                return true;
            }
        });
        // Refresh events go to onRefresh, which reloads page 0, and load-more events go to
        // onLoadMore, which appends the next page.
        refreshLayout.autoRefresh();// Set to auto refresh
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(refreshHandler->onRefresh(refreshHandler))
                .setOnLoadMoreListener(refreshHandler->onLoadMore(refreshHandler));
    }

    /**
     * Ends the pull animation first, then repopulates the list synchronously through
     * reloadFirstPage.
     */
    private void onRefresh(RefreshLayout refreshHandler) {
        refreshHandler.finishRefresh();
        this.reloadFirstPage();
    }
    private void onLoadMore(RefreshLayout refreshHandler) {
        this.loadNextPage();
    }

    private void loadNextPage() {
        // Pre-increment means page 0 is never fetched here; an empty result still finishes the
        // load-more.
        List<VideoHistory> list = repository.getPage(++page);
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    public static void requestReload(final HistoryFragment fragment) { fragment.reloadFirstPage(); }
    private void reloadFirstPage() {
        VideoHistoryDao requestReloadRepository = new VideoHistoryDao(requireActivity());
        // The badge shows the total history count from a fresh DAO, independent of how many pages
        // are loaded.
        RecordFragment.tabLayout.getTabAt(1).getOrCreateBadge().setNumber(requestReloadRepository.getVideoCount());
        page = 0;
        items.clear();
        List<VideoHistory> list = repository.getPage(page);
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
    /**
     * Besides name, api and id, this passes the last playback position and the episode as extras
     * so the player can resume where the user left off.
     */
    public final void openPlayer(View view, int position, VideoHistory item) {
        Intent intent = new Intent(getContext(), MoviePlayerActivity.class);
        intent.putExtra("name", item.getVideoName());
        intent.putExtra("api", item.getVideoApi());
        intent.putExtra("ids", item.getVideoId());
        intent.putExtra("currentPosition", item.getLastPosition());
        intent.putExtra("pos", item.getEpisode());
        startActivity(intent);
    }
}
