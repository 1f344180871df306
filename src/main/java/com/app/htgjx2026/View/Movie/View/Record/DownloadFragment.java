/*
 * Lists download records newest first in a pull-to-refresh list and opens finished ones in the
 * player. reload runs the joined query synchronously, refills the shared items list in place and
 * notifies the adapter, so the adapter keeps the same list object throughout. It runs on view
 * creation, on pull-to-refresh and on every EventHub event, and the registration lasts exactly as
 * long as the view.
 */
package com.app.htgjx2026.View.Movie.View.Record;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Download.AppDatabase;
import com.app.htgjx2026.View.PlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DownloadRecordAdapter;
import unnamed.EventHub;
import unnamed.FragmentDownloadBinding;

/**
 * The record hub's third tab ("下载列表"): every episode download in the download records, newest
 * first, with its state. It reloads when the records change (the events MoviePlayerDownloadList
 * and DownloadService post on EventHub); a finished episode plays from its file.
 */
public class DownloadFragment extends Fragment implements EventHub.Listener {
    /**
     * The LEFT JOINs keep a download row even when its TDownload or TVideo row is missing; title
     * and cover then come back null.
     */
    private static final String QUERY = "SELECT t1.videoNumber, t1.complete, t1.savePath, t3.videoTitle, t2.videoImgUrl"
            + " FROM TDownloadData t1 LEFT JOIN TDownload t2 ON t1.linkId = t2.downloadId"
            + " LEFT JOIN TVideo t3 ON t2.linkId = t3.videoId ORDER BY t1.createTime DESC";
    public FragmentDownloadBinding binding;
    public final ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    private DownloadRecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadBinding.inflate(inflater, container, false);
        adapter = new DownloadRecordAdapter(items);
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openEpisode);
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(layout -> {
            reload();
            // Refresh ends right after reload, which is synchronous, so the spinner stops once the
            // list is refilled.
            layout.finishRefresh();
        });
        EventHub.getDefault().register(this);
        reload();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps events from reloading into an adapter that is
        // no longer shown.
        EventHub.getDefault().unregister(this);
    }

    @Override
    public void onEvent(Object event) {
        // Any event, of any type, triggers a full reload.
        reload();
    }

    private void reload() {
        items.clear();
        try (Cursor cursor = AppDatabase.getInstance(requireContext()).getOpenHelper().getReadableDatabase().query(QUERY)) {
            while (cursor.moveToNext()) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("episode", cursor.getString(0));
                // Stored boxed as Integer, which openEpisode relies on when it compares with
                // Integer.valueOf(1).
                item.put("complete", cursor.getInt(1));
                item.put("path", cursor.getString(2));
                item.put("title", cursor.getString(3));
                item.put("cover", cursor.getString(4));
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openEpisode(View view, int position, HashMap<String, Object> item) {
        // Only complete == 1 plays; calling equals on the constant side also copes with a missing
        // value.
        if (Integer.valueOf(1).equals(item.get("complete"))) {
            Intent intent = new Intent(requireContext(), PlayerActivity.class);
            intent.putExtra("url", String.valueOf(item.get("path")));
            intent.putExtra("title", String.valueOf(item.get("episode")));
            startActivity(intent);
        }
    }
}
