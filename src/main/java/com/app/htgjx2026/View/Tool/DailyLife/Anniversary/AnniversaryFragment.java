/*
 * Lists anniversaries for one category in pages of pageSize rows fetched from AnniversaryDao.
 * Pull-to-refresh reloads page 0 and load-more appends the next page. onCreate reads the category
 * id and opens the DAO, onViewCreated wires the list, adapter and refresh callbacks and loads the
 * first page, and onDestroy closes the DAO. pageIndex and hasMorePages are shared by loadPage,
 * reloadFirstPage and loadNextPage to decide what to fetch and whether more exists. Tapping a row
 * opens its detail screen; a long press opens it for editing.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Anniversary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnniversaryAdapter;
import unnamed.AnniversaryDao;
import unnamed.BaseListAdapter;
import unnamed.FragmentAnniversaryBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AnniversaryFragment extends Fragment {

    /**
     * -1 selects every row, -2 only rows with is_top = 1, and any other value filters by
     * category_id. Without arguments it keeps the field default of 0.
     */
    public long categoryId;
    public AnniversaryDao eventDatabase;
    public AnniversaryAdapter adapter;
    public unnamed.FragmentAnniversaryBinding binding;
    /**
     * Zero-based; the query offset is pageIndex * pageSize, so page 2 starts at row 20.
     */
    public int pageIndex = 0;
    public final int pageSize = 10;
    public boolean hasMorePages = true;

    private void setupAdapterListeners() {
    adapter.setOnItemClickListener((view, position, data) -> {
        onItemClicked(view, position, (HashMap) data);
    });

    adapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(View view, int position, Object data) {
            HashMap row = (HashMap) data;
            // Rows carry their id under "id" as a Long, the same key the click handler passes to
            // the detail screen.
            Long eventId = (Long) row.get("id");
            AnniversaryAddActivity.launchForEdit(requireContext(), eventId);
            return false;
        }
    });
}

private void setupRecyclerView() {
    binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new AnniversaryAdapter(new ArrayList<>());
    binding.list.setAdapter(adapter);
}

private void onItemClicked(View view, int position, HashMap data) {
    AnniversaryDetailActivity.start(requireContext(), (Long) data.get("id"));
}

private void loadPage() {
    int offset = pageIndex * pageSize;
    
    ArrayList<HashMap> dataList;
    if (categoryId == -1) {
        dataList = eventDatabase.getAnniversariesPage(null, null, offset, pageSize);
    } else if (categoryId == -2) {
        dataList = eventDatabase.getAnniversariesPage("is_top = 1", null, offset, pageSize);
    } else {
        dataList = eventDatabase.getAnniversariesPage("category_id = ?", new String[]{String.valueOf(categoryId)}, offset, pageSize);
    }
    
    // Page 0 replaces the list so a refresh drops stale rows; later pages are appended.
    if (pageIndex == 0) {
        adapter.setData(dataList);
    } else {
        adapter.addData(dataList);
    }
    
    // 判断是否还有更多页
    hasMorePages = dataList.size() >= pageSize;
    
    // 显示/隐藏空状态
    binding.emptyState.setVisibility(
        (adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE
    );
    // 结束刷新
    if (binding.refreshLayout.isRefreshing()) {
        binding.refreshLayout.finishRefresh();
    }
    // 结束加载更多
    if (binding.refreshLayout.isLoading()) {
        if (!hasMorePages) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }
}

/**
 * Stores the id under "categoryId", which onCreate reads back.
 */
public static AnniversaryFragment newInstance(long categoryId) {
        AnniversaryFragment fragment = new AnniversaryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = unnamed.FragmentAnniversaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventDatabase != null) {
            eventDatabase.close();
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupAdapterListeners();
        setupRefreshListeners();
        // Runs after the adapter exists and after onCreate opened the DAO, both of which loadPage
        // uses.
        reloadFirstPage();
    }

    public final void setupRefreshListeners() {
    // 下拉刷新
    binding.refreshLayout.setOnRefreshListener(refresh -> {
        onRefresh(refresh);
    });

    // 上拉加载
    binding.refreshLayout.setOnLoadMoreListener(loadMore -> {
        onLoadMore(loadMore);
    });
}

public final void onRefresh(RefreshLayout event) {
    reloadFirstPage();
}
public final void onLoadMore(RefreshLayout event) {
    loadNextPage();
}
public final void reloadFirstPage() {
    pageIndex = 0;
    hasMorePages = true;
    loadPage();
}
public final void loadNextPage() {
    // Once a short page has been seen, no query is run and the load-more indicator is stopped at
    // once.
    if (hasMorePages) {
        pageIndex++;
        loadPage();
    } else {
        // 没有更多数据时，结束加载状态
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getLong("categoryId", -1);
        }
        // Opened once per fragment instance rather than per view, and closed in onDestroy; it must
        // be open before onViewCreated loads page 0.
        eventDatabase = new AnniversaryDao(requireContext());
        eventDatabase.open();
    }
}
