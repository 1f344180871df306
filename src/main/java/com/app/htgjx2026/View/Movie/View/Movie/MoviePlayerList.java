/*
 * Lists the episodes of one title in a three-column grid and plays them in the activity's shared
 * player. The url argument is split into name/url maps held in two lists: allEpisodes keeps the
 * parse order, and episodes holds the displayed order and backs the adapter. Playing an episode
 * releases the player, then either plays a direct m3u8/mp4 address or fetches the page and pulls a
 * stream address out of its script, with a parser dialog that can hand the page to the sniffer.
 * The static playingIndex is an index into the displayed list; sorting and the prev/next buttons
 * move it, and the select sheet reads it.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.app.PictureInPictureParams;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppUtils;
import unnamed.ConfigManager;
import unnamed.EpisodeAdapter;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PipHelper;
import unnamed.PlayerListBinding;
import unnamed.ShareDialog;
import unnamed.SniffSettings;
import unnamed.Sniffer;

import xyz.doikki.videocontroller.StandardVideoController;

public class MoviePlayerList extends Fragment {
    private Runnable sortRunnable;
    private EpisodeAdapter adapter;
    /**
     * Passed to the adapter as its backing list, so it is only cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<HashMap<String, String>> episodes = new ArrayList<>(); // 当前显示的剧集
    /**
     * Holds the same map objects as episodes, in parse order; sorting always rebuilds from it, and
     * equals lookups match entries between the two lists.
     */
    private ArrayList<HashMap<String, String>> allEpisodes = new ArrayList<>(); // 原始剧集（未排序）
    private PlayerListBinding binding;
    private RecyclerView recyclerView;
    // 传入数据
    private String title, rawUrls, postType; // 标题  URL  类型:选集和分页
    /**
     * Static, and read from the activity when the class loads; playEpisode and playAt fetch it
     * again before each use, since the activity's player may have changed.
     */
    public static UaoanVideoPlayer player = MoviePlayerActivity.getPlayer();
    private String currentTitle = MoviePlayerActivity.getMovieTitle(); // 当前剧集标题
    private boolean ascending = true; // 正序 / 倒序
    /**
     * Bound to the main looper so the delayed sort runs on the UI thread, where it touches the
     * button and the adapter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean sortPending = false; // 是否有排序操作待执行

    /**
     * Packs the three values into the fragment arguments under name, url and post; onCreate reads
     * them back under the same keys, and the arguments survive fragment recreation.
     */
    public static MoviePlayerList newInstance(String title, String url, String postType) {
        MoviePlayerList fragment = new MoviePlayerList();
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putString("url", url);
        args.putString("post", postType);
        fragment.setArguments(args);
        return fragment;
    }

    // 供选集弹窗和嗅探回调访问
    public static EpisodeAdapter getAdapter(MoviePlayerList list) {
        return list.adapter;
    }

    public static void playEpisodeFrom(MoviePlayerList list, int index, HashMap<String, String> item) {
        list.playEpisode(index, item);
    }

    public static UaoanVideoPlayer getPlayer() {
        return player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取传入的剧集数据
        if (getArguments() != null) {
            title = getArguments().getString("name");
            rawUrls = getArguments().getString("url");
            postType = getArguments().getString("post");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlayerListBinding.inflate(getLayoutInflater());
        bindViews();
        initViews();
        return binding.getRoot();
    }

    private void bindViews() {
        recyclerView = binding.recycler;

    }


    private void initViews() {
        adapter = new EpisodeAdapter(episodes);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3)); // ★ 3 列
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, item) -> onEpisodeClicked(view, position, (HashMap<String, String>) item));
        binding.sortButton.setOnClickListener(this::onPrevSortClick);
        // Clicks reach onSortButtonClicked, which queues at most one toggle until the delayed
        // runnable has run.
        binding.sortButton.setOnClickListener(this::onSortButtonClicked);

        loadEpisodes();
    }

    private void onEpisodeClicked(View view, int position, HashMap<String, String> model) {
        playEpisode(position, model);
    }
    private int pendingIndex = 0;

    private void onPrevSortClick(View v) {
        scheduleSortToggle();
    }

    // ★★★ 抖动保护版排序按钮点击事件 ★★★
    private void onSortButtonClicked(View view) {
        if (!sortPending) {
            sortPending = true;
            scheduleSortToggle();   // ✅ 调用延时排序
        }
    }


    private void loadEpisodes() {
        episodes.clear();
        allEpisodes.clear();

        // 格式：名称$地址#名称$地址
        if (rawUrls.contains("$")) {
            // The format is name$url#name$url, and each '#'-separated part becomes a map with name
            // and url. When the string has no '$', both lists stay empty and restorePlayback finds
            // no episode to play.
            for (String part : rawUrls.split("[#]")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", AppUtils.substringBetween(part, null, "$"));
                map.put("url", AppUtils.substringBetween(part, "$", null));
                episodes.add(map);
                allEpisodes.add(map);
            }
        }

        adapter.notifyDataSetChanged();

        restorePlayback();
    }

    private void playEpisode(int index, HashMap<String, String> item) {
        // index must refer to episodes in its current display order, as playingIndex does.
        playingIndex = index;
        adapter.setSelected(playingIndex);
        player = MoviePlayerActivity.getPlayer();
        // This title is shown in the controller and the share dialog, for example the movie title,
        // then '_', then the episode name.
        currentTitle = MoviePlayerActivity.getMovieTitle()+"_"+item.get("name");
        String url = item.get("url");
        if (player != null) {
            player.release();
        }
        // Any url containing neither 'm3u8' nor 'mp4' is treated as a page: a loading dialog is
        // shown, and resolveUrl dismisses it in both of its callbacks and picks the stream
        // address. path and path2 are cut around '//' and the next '/', so that the format call in
        // resolveUrl can rebuild them as path//path2.
        if(!item.get("url").toString().contains("m3u8") && !item.get("url").toString().contains("mp4")){
            AppUtils.showLoadingDialog(requireActivity());
            String path = AppUtils.substringBetween(item.get("url").toString(), null, "//");
            String path2 = AppUtils.substringBetween(item.get("url").toString(),"//","/");
            resolveUrl(item.get("url").toString(), path,path2);
            return;
        }
       playUrl(url);
    }

    /**
     * Static, so it is shared by every instance and read by EpisodeSelectListener; it indexes
     * episodes in display order.
     */
    public static int playingIndex = 0; // 当前播放剧集
    private void playAt(int index) {
        // Plays only when postType is "0" and index is inside the list; for example, startIndex 5
        // with three episodes plays nothing.
        if (postType.equals("0") && index < episodes.size()) {
            // 选集播放
            adapter.setSelected(index);
            playingIndex = MoviePlayerActivity.startIndex;
            player = MoviePlayerActivity.getPlayer();
            currentTitle = MoviePlayerActivity.getMovieTitle()+"_"+ episodes.get(index).get("name");
            String url = episodes.get(index).get("url");
            if (player != null) {
                player.release();
            }
            if(!episodes.get(index).get("url").toString().contains("m3u8") && !episodes.get(index).get("url").toString().contains("mp4")){
                AppUtils.showLoadingDialog(requireActivity());
                String path = AppUtils.substringBetween(episodes.get(index).get("url").toString(), null, "//");
                String path2 = AppUtils.substringBetween(episodes.get(index).get("url").toString(),"//","/");
                resolveUrl(episodes.get(index).get("url").toString(), path,path2);
                return;

            }
            playUrl(url);

        }
    }

    /**
     * Builds a new controller on every call and re-registers all player listeners, so the share
     * button uses the url of the latest call. SniffCallback plays a sniffed address through it.
     */
    void playUrl(String url) {

        player.setUrl(url);
        StandardVideoController controller = new StandardVideoController(requireActivity());
        controller.addDefaultControlComponent(currentTitle, false);
        player.setVideoController(controller); //设置控制器
        player.start();

        // The resume position comes from the activity and is applied on each playUrl call while it
        // stays above zero, with a toast showing it formatted.
        if (MoviePlayerActivity.getSavedPosition() > 0) {
            player.skipPositionWhenPlay((int) MoviePlayerActivity.savedPosition); // 跳转到保存位置
            Toast.makeText(requireActivity(), "上次播放到：" + AppUtils.formatDuration(MoviePlayerActivity.savedPosition), Toast.LENGTH_SHORT).show();
        }



        // 上一集/下一集按钮事件
       player.setOnUpSetClickListener(this::playPrevious);
        player.setOnDownSetClickListener(this::playNext);

       player.setOnSelectClickListener(new EpisodeSelectListener(this));

        player.setOnScreenClickListener(view -> showShareDialog(url, view));
        player.setOnWindowClickListener(this::onPipClick);
    }

    private void playPrevious(View view) {
        if (playingIndex == 0) {
            Toast.makeText(requireActivity(), "没有上一集了", Toast.LENGTH_SHORT).show();
            return;
        }
        playingIndex--;
        playEpisode(playingIndex, episodes.get(playingIndex));
    }

    private void playNext(View view) {
        System.out.println(playingIndex);
        // With 10 episodes and playingIndex 9, the test 9 >= 10 - 1 holds, so only the toast is
        // shown.
        if (playingIndex >= episodes.size() - 1) {
            Toast.makeText(requireActivity(), "没有下一集了", Toast.LENGTH_SHORT).show();
        } else {
            playingIndex++;

            playEpisode(playingIndex, episodes.get(playingIndex));
        }
    }

    private void showShareDialog(String url, View view) {
      new ShareDialog().setContext(requireActivity())
                .setTitle(currentTitle)
                .setUrl(url)
                .setCover(MoviePlayerActivity.coverUrl)
                .show();
    }

    private void restorePlayback() {
        if (MoviePlayerActivity.startIndex > 0) {
            // 自动播放上次观看集
            playAt(MoviePlayerActivity.startIndex);
        } else {
            playAt(0); // 没有保存进度则播放第一集
        }
    }

    // 进入画中画模式
    private void enterPip() {

        PictureInPictureParams.Builder builder = PipHelper.createParamsBuilder();
        builder.setAspectRatio(new Rational(16, 9)); // 画中画比例
        requireActivity().enterPictureInPictureMode(builder.build()); // 触发画中画

    }
    private void onPipClick(View view) {
        // PictureInPictureParams and this enterPictureInPictureMode overload need API 26, so on
        // older devices a click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPip();
        }
    }

    private void showParserDialog(String url) {
        try {
            // The parser config is a JSON array of objects; each name fills the choice list, and
            // each api is a prefix that is later joined with the page url.
            JSONArray array = new JSONArray(ConfigManager.getInstance().getVideoParseApi());
            String[] items = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                items[i] = array.getJSONObject(i).getString("name");
            }
            // Item 0 is preselected, so pressing confirm without choosing still uses the first
            // parser.
            new MaterialAlertDialogBuilder(requireActivity())
                    .setTitle("解析接口")
                    .setPositiveButton("确定", (dialog, id) -> onParserChosen(url, array, dialog, id))
                    .setNegativeButton("取消", MoviePlayerList::onDialogDismiss)
                    .setSingleChoiceItems(items, 0, null)
                    .create()
                    .show();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "获取配置文件出错", Toast.LENGTH_SHORT).show();
        }
    }
    private void onParserChosen(String url, JSONArray array, DialogInterface dialog, int which) {
        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

        if (pos != -1) {
            try {
                AppUtils.showLoadingDialog(requireActivity());
                // 获取 Sniffer 单例
                if (Sniffer.instance == null) {
                    Sniffer.instance = new Sniffer(requireActivity());
                }
                // Sniffer is a lazily created singleton shared across calls; listener and settings
                // are reassigned each time, so only the most recent SniffCallback receives
                // results.
                Sniffer sniffer = Sniffer.instance;

                Sniffer.userAgent = WebSettings.getDefaultUserAgent(requireActivity()); // 设置User-Agent

                // 设置嗅探回调
                sniffer.listener = new SniffCallback(this, url);

                // 设置嗅探参数
               sniffer.settings = new SniffSettings();

                // The sniff target is the parser's api string with the page url appended
                // unchanged.
                String jiexi = array.getJSONObject(pos).getString("api") + url;


                // 开始嗅探
                sniffer.sniff(jiexi);
                sniffer.start();


            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(requireActivity(), "获取配置文件出错", Toast.LENGTH_SHORT).show();
            }
        }
    }
    private static void onDialogDismiss(DialogInterface dialog, int id) {
        return;
    }
    private String resolveUrl(String url, String path,String path2) {
        final String[] result = new String[1];
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                // The response can arrive after the fragment is detached; playUrl and
                // showParserDialog call requireActivity, which would then throw.
                if (!isAdded()) return;
                // Quotes, spaces, '=' and apostrophes are stripped, so a marker such as var main =
                // "...";" shrinks to varmain...; and its value sits between fixed tokens. The raw
                // response is still used for the 'var main' and 'artplayer' tests.
                String filtered = response.replace("\"", "")
                            .replace(" ", "")
                            .replace("=", "")
                            .replace("'", "");
                        // 判断当前代码包含var main
                        if (response.contains("var main")) {
                            // The extracted value is taken as a path and joined to the page's
                            // scheme and host as path//path2 followed by that value.
                            result[0] = String.format("%s//%s%s", path,path2, AppUtils.substringBetween(filtered, "varmain", ";"));
                            playUrl(result[0]);
                        }
                        // Tested on the filtered text, so it also matches 'new DPlayer' written
                        // with a space; its url value is used as given.
                        if (filtered.contains("newDPlayer")) {
                            result[0] = AppUtils.substringBetween(filtered, "url:", ",");
                            playUrl(result[0]);

                        }
                        if (response.contains("artplayer")) {
                            result[0] = String.format("%s//%s%s", path,path2, AppUtils.substringBetween(filtered, "url", ";"));
                            playUrl(result[0]);

                        }
                // Each matching pattern above calls playUrl in turn, and a page url containing
                // '.html' also opens the parser dialog.
                if (url.contains(".html")) {
                             showParserDialog(url);
                        }

            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                AppUtils.dismissCurrentDialog();

            }
        });
        return result[0];
    }



    /**
     * Compares the displayed list with the reordered one, so the adapter gets move events instead
     * of a full refresh.
     */
    public static class DiffCallback extends DiffUtil.Callback {
        private final List<HashMap<String, String>> oldList;
        private final List<HashMap<String, String>> newList;

        public DiffCallback(List<HashMap<String, String>> oldList, List<HashMap<String, String>> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the episode name, so two entries with the same name count as one item;
            // contents compare the whole map.
            return oldList.get(oldItemPosition).get("name").equals(newList.get(newItemPosition).get("name"));
        }

    }
    private void scheduleSortToggle() {
        handler.removeCallbacks(sortRunnable);

        sortRunnable = new Runnable() {
            @Override
            public void run() {

                ascending = !ascending;
                binding.sortButton.setText(ascending ? "正序" : "倒序");

                applyEpisodeOrder();

                // Without this reset, the guard in onSortButtonClicked would block every later
                // tap.
                sortPending = false; // ✅ 必须复位
            }
        };

        handler.postDelayed(sortRunnable, 300);
    }
    private void applyEpisodeOrder() {
        ArrayList<HashMap<String, String>> newList = new ArrayList<>();

        // Both orders are rebuilt from allEpisodes, so toggling twice restores the parse order
        // exactly.
        if (ascending) {
            newList.addAll(allEpisodes);
        } else {
            ListIterator<HashMap<String, String>> iterator =
                    allEpisodes.listIterator(allEpisodes.size());

            while (iterator.hasPrevious()) {
                newList.add(iterator.previous());
            }
        }

        // 计算差异，局部刷新列表
        DiffUtil.DiffResult diff =
                DiffUtil.calculateDiff(new DiffCallback(episodes, newList));

        // The diff is calculated while episodes still holds the old order, and here the playing
        // position is converted to its index in allEpisodes before episodes is refilled. For
        // example, with five entries A to E in ascending order and B playing at 1: after
        // reversing, indexOf gives 1, and syncSelection finds B at position 3.
        if (playingIndex >= 0 && playingIndex < episodes.size()) {
            playingIndex = allEpisodes.indexOf(episodes.get(playingIndex));
        }
        // Refilled in place because the adapter holds this list; dispatchUpdatesTo must follow, so
        // that the changes the adapter is told about match its data.
        episodes.clear();
        episodes.addAll(newList);

        diff.dispatchUpdatesTo(adapter);

        syncSelection();
    }


    private void syncSelection() {
        if (allEpisodes.isEmpty()) return;

        // 1️⃣ 取出原始集数据
        HashMap<String, String> target = null;
        int localIndex = -1;

        if (playingIndex >= 0 && playingIndex < allEpisodes.size()) {
            target = allEpisodes.get(playingIndex);

            // 2️⃣ 在当前 episodes 中找到这个集
            for (int i = 0; i < episodes.size(); i++) {
                if (episodes.get(i).equals(target)) {
                    localIndex = i;
                    break;
                }
            }
        }

        // 3️⃣ 精准高亮
        if (localIndex != -1) {
            // playingIndex becomes a display position again; when the episode can't be found,
            // including after indexOf returned -1, the first row is selected.
            playingIndex = localIndex;
            adapter.setSelected(localIndex);
        } else {
            // fallback，防止异常
            playingIndex = 0;
            adapter.setSelected(0);
        }
    }

}
