/*
 * Shows saved favorites in a three-column grid that pages through FavoriteDao. Pull-to-refresh
 * resets to page 0 and refills the items list, load-more appends the next page to that same list,
 * and the adapter is notified after each change. A tap starts MoviePlayerActivity for the item. A
 * long press opens a confirmation dialog whose confirm button removes the favorite, reloads the
 * first page and updates the favorites tab badge on RecordFragment.
 */
package com.app.htgjx2026.View.Movie.View.Record;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import unnamed.FavoriteAdapter;
import unnamed.FavoriteDao;
import unnamed.FavoriteItem;
import unnamed.FragmentFavoriteBinding;

public class FavoriteFragment extends Fragment {
    public FragmentFavoriteBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FavoriteDao repository;
    public FavoriteAdapter adapter;
    
    /**
     * Index of the last page loaded. reloadFirstPage sets it to 0 and loadNextPage pre-increments
     * it, so after a reload the first load-more asks for page 1, then page 2.
     */
    public int page = 0;
    /**
     * Handed to FavoriteAdapter by reference and cleared and refilled in place rather than
     * replaced, so the adapter always reads the current contents.
     */
    public ArrayList<FavoriteItem> items = new ArrayList<>();

    /**
     * Holds the most recently created unfavorite dialog; each long press overwrites it.
     */
    public static AlertDialog sharedDialog;
    public static void setSharedDialog(final AlertDialog dialog) {
        FavoriteFragment.sharedDialog = dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentFavoriteBinding.inflate(getLayoutInflater());
        // bindViews must run before setupList, which calls methods on recyclerView and
        // refreshLayout.
        bindViews();
        setupList();
        return binding.getRoot();
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void setupList() {
        repository = new FavoriteDao(requireActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter = new FavoriteAdapter(items);
        recyclerView.setAdapter(adapter);
        // The adapter delivers items as Object, so this cast relies on the adapter holding only
        // FavoriteItem entries.
        adapter.setOnItemClickListener((view, position, item) -> {
            openPlayer(view, position, (FavoriteItem) item);
        });

        adapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, Object item) {
                FavoriteItem favorite = (FavoriteItem) item;
                DialogCollectionBinding collectionBinding = DialogCollectionBinding.inflate(LayoutInflater.from(requireActivity()));
                AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity()).setView(collectionBinding.getRoot()).create();
                FavoriteFragment.setSharedDialog(dialog);
                collectionBinding.title.setText("取消收藏");
                // The item name is wrapped in a red font tag and rendered as HTML through
                // AppUtils.setHtmlText.
                AppUtils.setHtmlText(collectionBinding.message, "确定要取消收藏<font color='red'>【" + favorite.getName() + "】</font>");
                collectionBinding.cancelButton.setText("取消");
                collectionBinding.confirmButton.setText("确定");
                // Resolves the theme's colorPrimary, with md_theme_primary passed as the fallback
                // color resource.
                int color = AppUtils.resolveThemeColor(requireActivity(), R.attr.colorPrimary, R.color.md_theme_primary);
                collectionBinding.confirmButton.setBackgroundColor(color);
                collectionBinding.animationView.setAnimation("dialog_collection.json");
                collectionBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { dialog.dismiss(); }
                });
                collectionBinding.confirmButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    FavoriteDao confirmRepository = new FavoriteDao(requireActivity());
                    // Removal is keyed by the item's ids. The reload that follows rereads only
                    // page 0, so any pages loaded earlier have to be fetched again.
                    confirmRepository.removeFavorite(favorite.getIds());
                    FavoriteFragment.requestReload(FavoriteFragment.this);
                    // Update the count shown on the favorites tab
                    RecordFragment.tabLayout.getTabAt(0).getOrCreateBadge().setNumber(confirmRepository.getFavoriteCount());
                });
                dialog.show();
                // Returning true marks the long press as handled.
                return true;
            }
        });

        refreshLayout.autoRefresh();//设置自动刷新
        // Refresh events go to onRefresh, which reloads page 0, and load-more events go to
        // onLoadMore, which appends the next page.
        refreshLayout.setEnableLoadMore(true)
                .setOnRefreshListener(refreshHandler->onRefresh(refreshHandler))
                .setOnLoadMoreListener(refreshHandler->onLoadMore(refreshHandler));
    }

    /**
     * finishRefresh ends the pull animation, then reloadFirstPage repopulates the list
     * synchronously.
     */
    private void onRefresh(RefreshLayout refreshHandler) {
        refreshHandler.finishRefresh();
        this.reloadFirstPage();
    }
    private void onLoadMore(RefreshLayout refreshHandler) { this.loadNextPage(); }

    /**
     * This method will append the next page of items through {@link FavoriteDao}
     * and finish the load-more of the {@link SmartRefreshLayout}.
     */
    private void loadNextPage() {
        // With page at 0 this fetches page 1 and leaves page at 1. An empty page appends nothing
        // but still finishes the load-more.
        List<FavoriteItem> list = repository.getPage(++page);

        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }

        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    /**
     * Clears all items and loads the first page again through {@link FavoriteDao}.
     */
    public static void requestReload(final FavoriteFragment fragment) {
        fragment.reloadFirstPage();
    }

    private void reloadFirstPage() {
        FavoriteDao requestReloadRepository = new FavoriteDao(requireActivity());
        // The badge on tab 0 shows the total favorite count, not the number of items currently
        // loaded.
        RecordFragment.tabLayout.getTabAt(0).getOrCreateBadge().setNumber(requestReloadRepository.getFavoriteCount());
        page = 0;
        items.clear();
        // Reads through the field repository, while the count above comes from a fresh
        // FavoriteDao.
        List<FavoriteItem> list = repository.getPage(page);

        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }

        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    /**
     * Passes the item's name, api and ids as extras to MoviePlayerActivity.
     */
    public final void openPlayer(View view, int position, FavoriteItem item) {
        Intent intent = new Intent(getContext(), MoviePlayerActivity.class);
        intent.putExtra("name", item.getName());
        intent.putExtra("api", item.getApi());
        intent.putExtra("ids", item.getIds());
        startActivity(intent);
    }
}
