/*
 * Shows a movie's episodes in a three-column grid and downloads the episode the user taps. The
 * list comes from a '#'-separated playUrl of entries containing '$'. A tap on a direct m3u8 or mp4
 * address downloads it at once; any other address is fetched as a page and a video address is
 * pulled from its script text. Each download runs startDownload, then downloadVideo, which first
 * saves the cover image, then beginDownload, which creates the Aria task, saves history and
 * records, starts DownloadService and posts a refresh event. The arguments set by newInstance are
 * read in onCreate, and the binding and adapter must exist before loadPlaylist runs.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.Download.DownloadService;
import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.CoverDownloader;
import unnamed.DownloadEvent;
import unnamed.DownloadListBinding;
import unnamed.DownloadRecords;
import unnamed.EpisodeAdapter;
import unnamed.EventHub;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.M3u8Options;
import unnamed.PlayHistory;
import unnamed.StoragePaths;

/**
 * 视频选集列表页面
 */
public class MoviePlayerDownloadList extends Fragment {
    public DownloadListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;
    public String videoName;
    public String playUrl;
    public String postData;
    public int tabIndex;
    public int position = 0;
    public ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
    public String downloadTag = MoviePlayerActivity.getMovieTitle();
    /**
     * Static, so it is read from the activity once when the class loads; playOrDownload reads it
     * again on each tap.
     */
    public  static UaoanVideoPlayer player = MoviePlayerActivity.getPlayer();
    public String savePath;
    /**
     * Static, so all instances of this fragment share the last tapped position.
     */
    public static int selectedIndex = 0;

    private void setupRecyclerView() {
        adapter = new EpisodeAdapter(episodes);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, data) -> {
            onItemClicked(view, position, (HashMap<String, Object>) data);
        });

        // Must run after the adapter is set, since loadPlaylist calls notifyDataSetChanged on it.
        loadPlaylist();
    }

    private void bindViews() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void onItemClicked(View view, int position, HashMap<String, Object> data) {
        playOrDownload(position, data);
    }

    /**
     * The keys "name", "url", "post" and "tab" must match the ones onCreate reads back.
     */
    public static MoviePlayerDownloadList newInstance(String param1, String param2, String param3, int param4) {
        MoviePlayerDownloadList fragment = new MoviePlayerDownloadList();
        Bundle args = new Bundle();
        args.putString("name", param1);
        args.putString("url", param2);
        args.putString("post", param3);
        args.putInt("tab", param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so playUrl is set before setupRecyclerView parses it.
        if (getArguments() != null) {
            videoName = getArguments().getString("name");
            playUrl = getArguments().getString("url");
            postData = getArguments().getString("post");
            tabIndex = getArguments().getInt("tab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadListBinding.inflate(getLayoutInflater());
        // bindViews must come first because setupRecyclerView and loadPlaylist use recyclerView
        // and refreshLayout.
        bindViews();
        setupRecyclerView();
        return binding.getRoot();
    }

    /**
     * Builds the save directory from the app name and the sanitized movie title; downloadVideo
     * later appends file names to savePath directly.
     */
    public final void prepareSavePath() {
        String safeTitle = StoragePaths.sanitizeName(MoviePlayerActivity.getMovieTitle());
        savePath = String.format(StoragePaths.FILE_NAME_FORMAT, requireContext().getString(R.string.app_name), safeTitle);
        System.out.println(savePath);
        File defaultDir = new File(StoragePaths.DEFAULT_PATH);
        // Only readability of the default directory is checked; if it fails, the same relative
        // path is placed under the app's internal files directory.
        if (defaultDir.canRead()) {
            StoragePaths.prepareFile(savePath);
        } else {
            // 改用内部存储路径
            savePath = requireContext().getFilesDir().getAbsolutePath() +
                    String.format(StoragePaths.FILE_NAME_FORMAT, requireContext().getString(R.string.app_name), safeTitle);
            System.out.println(savePath);
            StoragePaths.prepareFile(savePath);
        }
    }

    /**
     * Returns the Aria task id; the extension is chosen here, so callers pass the path without
     * one.
     */
    public final long createDownloadTask(boolean isM3U8, String url, String filePathWithoutExt) {
        // 去掉地址中的反斜杠转义
        String cleanUrl = url.replaceAll("\\\\", "");
        HttpOption option = new HttpOption();
        if (isM3U8) {
            return Aria.download(this)
                    .load(cleanUrl)
                    .setFilePath(filePathWithoutExt + ".m3u8")
                    .ignoreFilePathOccupy()
                    .option(option)
                    .m3u8VodOption(new M3u8Options().build())
                    .ignoreCheckPermissions()
                    .create();
        } else {
            return Aria.download(this)
                    .load(cleanUrl)
                    .setFilePath(filePathWithoutExt + ".mp4")
                    .ignoreFilePathOccupy()
                    .option(option)
                    .ignoreCheckPermissions()
                    .create();
        }
    }

    /**
     * Splitting "a$u1#b$u2" on '#' gives "a$u1" and "b$u2", each becoming one node with "name" and
     * "url" cut around '$'. If playUrl has no '$', the list stays empty.
     */
    public final void loadPlaylist() {
        episodes.clear();
        if (playUrl.contains("$")) {
            new HashMap<String, Object>();
            for(String i:playUrl.split("[#]")) {
                HashMap<String, Object> node = new HashMap<>();
                node.put("name", AppUtils.substringBetween(i,null, "$"));
                node.put("url", AppUtils.substringBetween(i, "$", null));
                episodes.add(node);
            }
        }
        // Runs even when nothing was added, so an old list is cleared on screen and the refresh
        // indicator stops.
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    public final void resolveVideoUrl(String pageUrl, String scheme, String host, int index) {
        // A one-element array lets the anonymous callback assign the result.
        String[] downloadUrl = new String[1];
        HttpClient.getInstance().get(pageUrl, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Strips quotes, spaces, '=' and apostrophes so markers can be matched in one
                // form, e.g. var main = "/v/1.m3u8"; becomes varmain/v/1.m3u8;.
                String normalized = response
                        .replace("\"", "")
                        .replace(" ", "")
                        .replace("=", "")
                        .replace("'", "");
                // The checks run in order and a later match overwrites an earlier one; "var main"
                // and "artplayer" results are treated as host-relative and get scheme and host
                // prefixed, the DPlayer one is used as is.
                if(response.contains("var main")) {
                    downloadUrl[0] = scheme + "//" + host + AppUtils.substringBetween(normalized, "varmain", ";");
                }
                if(normalized.contains("newDPlayer")) {
                    downloadUrl[0] = AppUtils.substringBetween(normalized,"url:", ",");
                }
                if(response.contains("artplayer")) {
                    downloadUrl[0] = scheme + "//" + host + AppUtils.substringBetween(normalized, "url", ";");
                }
                // If no marker matched, the address is null and startDownload only prepares the
                // save path.
                startDownload(downloadUrl[0], MoviePlayerActivity.getMovieTitle() + "_" + episodes.get(index).get("name"));
            }
            @Override
            public void onFailure(Exception e) {
                // A failed request is only printed; nothing is downloaded and no message is shown.
                e.printStackTrace();
            }
        });
    }

    public final void beginDownload(String finalCoverPath, String coverUrl, String videoUrl, String filePath, String name, boolean coverReady) {
        // History gets the local cover file when it was saved, otherwise the remote cover address.
        String coverSource = coverReady ? finalCoverPath : coverUrl;
        // Any address containing "m3u8" is taken as a playlist and saved with the .m3u8 extension.
        boolean isM3U8 = videoUrl.contains("m3u8");
        long taskId = createDownloadTask(isM3U8, videoUrl, filePath);
        if (isM3U8) {
            AppUtils.showOperationDialog(requireContext(), "该视频资源类型为M3U8，可能无法正常下载成功！");
        }
        PlayHistory.save(MoviePlayerActivity.getMovieTitle(), coverSource, videoUrl);
        DownloadRecords.save(MoviePlayerActivity.getMovieTitle(), name, 0, taskId);
        // Starts DownloadService and posts REFRESH_DOWNLOAD so listeners reload their download
        // lists.
        requireContext().startService(new Intent(requireContext(), DownloadService.class));
        EventHub.getDefault().post(DownloadEvent.REFRESH_DOWNLOAD);
    }

    public final void startDownload(String downloadUrl, String name) {
        prepareSavePath();
        // The save path is prepared even when there is nothing to download.
        if (downloadUrl != null && !downloadUrl.isEmpty()) {
            downloadVideo(downloadUrl,name);
        }
    }

    public final void playOrDownload(int position, HashMap<String, Object> node) {
        selectedIndex = position;
        adapter.setSelected(position);
        player = MoviePlayerActivity.getPlayer();
        downloadTag = MoviePlayerActivity.getMovieTitle() + "_" + node.get("name");
        // A direct video is recognised only by "m3u8" or "mp4" appearing in the address; anything
        // else is treated as a page to resolve.
        if (node.get("url").toString().contains("m3u8") ||
                node.get("url").toString().contains("mp4")) {
            startDownload(node.get("url").toString(),
                    MoviePlayerActivity.getMovieTitle()+"_"+episodes.get(position).get("name"));
        } else {
            String pageUrl = node.get("url").toString();
            // Scheme and host are cut from the page address around "//" and the next '/' so
            // relative addresses found in the page can be made absolute.
            String scheme = AppUtils.substringBetween(node.get("url").toString(),null, "//");
            String host = AppUtils.substringBetween(node.get("url").toString(),"//", "/");
            resolveVideoUrl(pageUrl, scheme, host, position);
        }
    }

    public final void downloadVideo(String videoUrl, String name) {
        // Rejects only addresses lacking "http", showing a dialog instead of starting a task.
        if (!videoUrl.contains("http")) {
            String message = String.format("不支持的下载格式，该地址可能非视频地址！ -> %s", videoUrl);
            AppUtils.showOperationDialog(requireContext(), message);
            return;
        }

        String mp4Path = savePath + StoragePaths.sanitizeName(name);

        // 下载封面作为视频缩略图
        String coverUrl = MoviePlayerActivity.coverUrl;
        // The timestamp keeps cover files from different downloads apart in the same directory.
        String finalCoverPath = savePath + "cover_" + new Date().getTime() + ".jpg";

        // beginDownload runs whether or not the cover was saved; the flag only picks which cover
        // source goes into history.
        CoverDownloader.download(coverUrl, finalCoverPath, (success) -> {
            beginDownload(finalCoverPath, coverUrl, videoUrl, mp4Path, name, success);
        }, requireContext());
    }

}
