/*
 * Home screen fragment that turns a fixed set of cards into shortcuts to feature screens, and
 * shows a carousel built from the JSON string IndexActivity.friendUrl plus a scrolling notice.
 * onCreateView binds the views, maps each card to a title, then gives every card one shared click
 * handler. The handler looks up the card's title and either opens the matching screen at once or,
 * when the title occurs in IndexActivity.taskToolUrl, first runs an AsyncTaskRunner. The views
 * must be bound before the map is filled, and the map filled before clicks are bound.
 */
package com.app.htgjx2026.View.Index;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.App.GamesActivity;
import com.app.htgjx2026.View.App.HlxAppActivity;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.Fiction.ui.bookshelf.FictionMainActivity;
import com.app.htgjx2026.View.LanZou.LanZouActivity;
import com.app.htgjx2026.View.Movie.View.Index.MovieIndexActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinCoverActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinMusicActivity;
import com.app.htgjx2026.View.Tool.Extract.VideoParseActivity;
import com.app.htgjx2026.View.Tool.Other.GameActivity;
import com.app.htgjx2026.View.Tool.Picture.AvatarActivity;
import com.app.htgjx2026.View.Tool.Picture.WallpapersActivity;
import com.app.htgjx2026.music.MusicMainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import unnamed.HomeBannerAdapter;
import unnamed.BannerItem;
import unnamed.BottomSheetInputBinding;
import unnamed.HomeFragmentBinding;

public class HomeFragment extends Fragment {
    public HomeFragmentBinding binding;
    /**
     * Static so the static setupBanner can reach it; it is only assigned in bindViews, so
     * setupBanner needs onCreateView to have run first.
     */
    public static Banner banner;
    public TextView noticeText;
    public MaterialCardView noticeCard;

    // 卡片映射表：卡片View -> 对应的title
    public Map<MaterialCardView, String> cardTitles = new HashMap<>();

    public boolean isInitialized = false;

    public MaterialCardView resourceSnifferCard;  // 资源嗅探
    public MaterialCardView novelLibraryCard;     // 小说大全
    public MaterialCardView welfareAppCard;       // 福利软件
    public MaterialCardView softwareLibraryCard;  // 软件库大全
    public MaterialCardView musicPlayerCard;      // 音乐播放器
    public MaterialCardView avatarCard;           // 头像大全
    public MaterialCardView shortVideoParseCard;  // 短视频解析
    public MaterialCardView wallpaperCard;        // 壁纸大全
    public MaterialCardView movieLibraryCard;     // 影视大全
    public MaterialCardView douyinAudioParseCard; // 抖音音频解析
    public MaterialCardView albumParseCard;       // 图集解析
    public MaterialCardView gameConsoleCard;      // 小霸王游戏机
    public MaterialCardView gamesCard;            // 游戏大全
    public MaterialCardView videoParseCard;       // 影视解析

    /**
     * Lets the anonymous callback in verifyAndOpen reach the instance method through an explicit
     * fragment reference.
     */
    public static void openCategory(HomeFragment fragment, String title) {
        fragment.openCategoryByTitle(title);
    }

    /**
     * Each entry of the "list" array needs name, subtitle, icon, id and link; a missing key throws
     * and stops parsing at that entry, keeping earlier ones (e.g. third entry lacks "link": two
     * items shown), and the adapter is set even on an empty list.
     */
    public static void setupBanner(Context context) { //轮播图
        banner.setBannerGalleryEffect(16, 0);// 设置画廊效果
        List<BannerItem> list = new ArrayList<>();
        try {
            JSONObject o = new JSONObject(IndexActivity.friendUrl);
            JSONArray array = o.getJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String name = jsonObject.getString("name");
                String subtitle = jsonObject.getString("subtitle");
                String icon = jsonObject.getString("icon");
                String id = jsonObject.getString("id");
                String link = jsonObject.getString("link");
                list.add(new BannerItem(name, subtitle, icon, id, link));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HomeBannerAdapter adapter = new HomeBannerAdapter(list);
        banner.setAdapter(adapter); // 设置适配器
        banner.setIndicator(new CircleIndicator(context)); // 设置指示器
        banner.setIndicatorGravity(1); // 设置指示器位置
        // Left and top margins are 0, right is the library default, bottom is 24dp converted to
        // pixels.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(24f))); //设置指示器边距
        // The listener captures the same list handed to the adapter, so the click position indexes
        // the matching item.
        banner.setOnBannerListener((object, position) -> onBannerClick(list, context, object, position)); // 设置点击事件

    }

    /**
     * The item's link is opened with ACTION_VIEW; if startActivity throws, e.g. because no app
     * handles the URI, the exception is printed and the tap does nothing.
     */
    public static void onBannerClick(List<BannerItem> list, Context context, Object object, int position) {
        Uri uri = Uri.parse(list.get(position).getLink());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Order matters: bindCardClicks walks the map's keys, so with the calls reversed no card would
     * get a listener.
     */
    private void initCards() {
        fillCardTitles();  // 第一步：填充卡片标题映射
        bindCardClicks();  // 第二步：绑定点击事件
    }

    /**
     * Must run before fillCardTitles: until here the card fields are null, and a HashMap would
     * keep one null key overwritten by each put.
     */
    private void bindViews() {
        banner = binding.banner;
        noticeText = binding.noticeContent;
        noticeCard = binding.noticeCard;
        // 初始化卡片
        resourceSnifferCard = binding.zyxtCard;
        novelLibraryCard = binding.fictionCard;
        welfareAppCard = binding.appCard;
        softwareLibraryCard = binding.app1Card;
        musicPlayerCard = binding.musicCard;
        avatarCard = binding.avatarCard;
        shortVideoParseCard = binding.videoCard;
        wallpaperCard = binding.wallCard;
        movieLibraryCard = binding.movieCard;
        douyinAudioParseCard = binding.douyinCard;
        albumParseCard = binding.atlasCard;
        gameConsoleCard = binding.gameCard;
        gamesCard = binding.gamesCard;
        videoParseCard = binding.ysjxCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(getLayoutInflater()); // 初始化布局
        bindViews();
        initCards();
        // The shell config (IndexActivity.fetchConfig) may have come before this view.
        if (IndexActivity.rollNotice != null) {
            setupBanner(requireActivity());
            setNoticeText(IndexActivity.rollNotice);
        }
        return binding.getRoot();
    }

    public final void bindCardClicks() {
        // Every card gets the same method reference; which screen opens is decided at click time
        // from the map.
        for (MaterialCardView card : cardTitles.keySet()) {
            card.setOnClickListener(this::onCardClick); // 设置点击事件
        }
    }

    public final void onCardClick(View v) {
        // The cast holds because only map keys receive this listener.
        String title = cardTitles.get((MaterialCardView) v);// 根据卡片获取对应的标题
        if (TextUtils.isEmpty(title)) return; // 如果没有标题，直接返回
        // Membership is a plain substring test: with taskToolUrl "影视大全,音乐播放器", tapping 影视大全 goes
        // through verifyAndOpen while 影视解析 opens directly; a null value sends every card straight
        // through.
        String verifyTitles = IndexActivity.taskToolUrl;
        if (verifyTitles != null && verifyTitles.contains(title)) {
            verifyAndOpen(title);  // 验证后打开
        } else {
            openCategoryByTitle(title); // 直接打开
        }
    }

    /**
     * Titles must equal the switch labels in openCategoryByTitle exactly; a title with no case
     * leaves its card doing nothing.
     */
    public final void fillCardTitles() {
        cardTitles.put(resourceSnifferCard, "资源嗅探");
        cardTitles.put(novelLibraryCard, "小说大全");
        cardTitles.put(welfareAppCard, "福利软件");
        cardTitles.put(softwareLibraryCard, "软件库大全");
        cardTitles.put(musicPlayerCard, "音乐播放器");
        cardTitles.put(avatarCard, "头像大全");
        cardTitles.put(shortVideoParseCard, "短视频解析");
        cardTitles.put(wallpaperCard, "壁纸大全");
        cardTitles.put(movieLibraryCard, "影视大全");
        cardTitles.put(douyinAudioParseCard, "抖音音频解析");
        cardTitles.put(albumParseCard, "图集解析");
        cardTitles.put(gameConsoleCard, "小霸王游戏机");
        cardTitles.put(gamesCard, "游戏大全");
        cardTitles.put(videoParseCard, "影视解析");
    }

    /**
     * The view argument only matches the click listener's shape; the dialog shows the full notice
     * text that the marquee may cut off.
     */
    public final void showNotice(String notice, View it) {
        AppUtils.showMessageDialog(getContext(), "公告", notice, 1);
    }

    /**
     * Any non-empty text is passed on unchanged as the "url" extra, so spaces alone count as
     * input; the sheet is not dismissed after a successful submit.
     */
    public final void onSubmitUrl(BottomSheetInputBinding bottomSheetInputBinding, View it) {
        String url = bottomSheetInputBinding.inputEdit.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            Intent browser = new Intent(requireActivity(), BrowserActivity.class);
            browser.putExtra("url", url);
            startActivity(browser);
        } else {
            Toast.makeText(requireActivity(), "请输入网址", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getActivity is null once the fragment is detached, for example when a deferred open arrives
     * after leaving, so nothing is started then.
     */
    public final void openCategoryByTitle(String title) { // 根据标题打开分类页面
        Context context = getActivity();
        if (context == null) return;
        switch (title) {
            // The only entry that opens an in-place input sheet rather than another activity.
            case "资源嗅探":
                showResourceDialog();
                break;
            case "小说大全":
                startActivity(new Intent(context, FictionMainActivity.class));
                break;
            case "福利软件":
                startActivity(new Intent(context, LanZouActivity.class));
                break;
            case "软件库大全":
                startActivity(new Intent(context, HlxAppActivity.class));
                break;
            case "音乐播放器":
                startActivity(new Intent(context, MusicMainActivity.class));
                break;
            case "头像大全":
                startActivity(new Intent(context, AvatarActivity.class));
                break;
            case "短视频解析":
                startActivity(new Intent(context, DouyinActivity.class));
                break;
            case "壁纸大全":
                startActivity(new Intent(context, WallpapersActivity.class));
                break;
            case "影视大全":
                startActivity(new Intent(context, MovieIndexActivity.class));
                break;
            case "抖音音频解析":
                startActivity(new Intent(context, DouyinMusicActivity.class));
                break;
            case "图集解析":
                startActivity(new Intent(context, DouyinCoverActivity.class));
                break;
            case "小霸王游戏机":
                startActivity(new Intent(context, GameActivity.class));
                break;
            case "游戏大全":
                startActivity(new Intent(context, GamesActivity.class));
                break;
            case "影视解析":
                startActivity(new Intent(context, VideoParseActivity.class));
                break;
        }
    }

    /**
     * A marquee only scrolls on a single-line, selected TextView; a repeat limit of -1 keeps it
     * scrolling without end.
     */
    public void setNoticeText(String notice) {
        this.noticeText.setText(notice);
        this.noticeText.setSingleLine(true);
        this.noticeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.noticeText.setMarqueeRepeatLimit(-1);
        this.noticeText.setHorizontallyScrolling(true);
        this.noticeText.setSelected(true);
        // The listener captures this notice string, so a later call replaces it with the newer
        // text.
        this.noticeCard.setOnClickListener(v -> showNotice(notice, v));
    }

    /**
     * A fresh binding and dialog are built on each call; cancel dismisses the sheet, while confirm
     * hands the typed text to onSubmitUrl.
     */
    public final void showResourceDialog() {
        BottomSheetInputBinding bottomSheetInputBinding = BottomSheetInputBinding.inflate(LayoutInflater.from(requireActivity()));
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(bottomSheetInputBinding.getRoot());

        bottomSheetInputBinding.titleView.setText("资源嗅探");
        bottomSheetInputBinding.messageView.setText("嗅探网页中的图片、视频、音频等资源文件");
        bottomSheetInputBinding.inputLayout.setHint("请输入网址");
        bottomSheetInputBinding.cancelButton.setText("取消");
        bottomSheetInputBinding.confirmButton.setText("确定");

        bottomSheetInputBinding.cancelButton.setOnClickListener(v -> dismissDialog(dialog, v));
        bottomSheetInputBinding.confirmButton.setOnClickListener(v -> onSubmitUrl(bottomSheetInputBinding, v));

        dialog.show();
        // The window animation style is applied after show.
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
    }

    /**
     * When the runner reports it is already finished, the title opens at once; otherwise the task
     * at IndexActivity.taskUrl is started and the open waits for onSuccess.
     */
    public final void verifyAndOpen(String title) {
        Context context = getActivity();
        if (context == null) return;
        AsyncTaskRunner taskRunner = new AsyncTaskRunner(context, new AsyncTaskRunner.Callback() {
            @Override
            public void onSuccess() {
                // Posting to the main looper keeps the activity start on the UI thread whichever
                // thread delivers the callback.
                new Handler(Looper.getMainLooper()).post(() -> openDeferred(title));
            }

            @Override
            public void onFailure(String err) {
                // On failure the title is not opened; only a toast with the error text is shown.
                Toast.makeText(context, "任务失败: " + err, Toast.LENGTH_SHORT).show();
            }

            // Inside the anonymous class, so the fragment is passed as HomeFragment.this to the
            // static helper.
            public final void openDeferred(String title) {
                HomeFragment.openCategory(HomeFragment.this, title);
            }
        });

        if (taskRunner.isFinished()) {
            openCategoryByTitle(title);
        } else {
            taskRunner.start(IndexActivity.taskUrl);  // 执行任务
        }

    }
}
