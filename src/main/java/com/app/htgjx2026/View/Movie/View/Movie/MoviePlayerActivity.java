/*
 * Plays a movie or series fetched from a list API. onCreate inflates the layout and binds the
 * views, then reads the intent extras and sends an HTTP request. MovieInfoCallback turns the JSON
 * reply into a history record, the favorite state, episode tabs and button handlers. Episode
 * titles and source URLs are split from delimited strings in the reply so both arrays share
 * indices, and they feed a ViewPager2 with tabs and a download sheet. Much state sits in static
 * fields (player, metadata, titles, cards), so a later activity overwrites it. onDestroy saves the
 * playback position to history before releasing the player.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CollectionDialogBinding;
import unnamed.DetailSheetBinding;
import unnamed.DownloadPagerAdapter;
import unnamed.DownloadSheetBinding;
import unnamed.FavoriteDao;
import unnamed.FavoriteItem;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.MovieEpisodePagerAdapter;
import unnamed.MoviePlayerBinding;
import unnamed.PlayerFactoryProvider;
import unnamed.VideoHistory;
import unnamed.VideoHistoryDao;

/**
 * bindViews must run before readIntentExtras, because the HTTP callback writes into the bound
 * views and the static player.
 */
public class MoviePlayerActivity extends BaseActivity {
    public MoviePlayerBinding binding;
    /**
     * Static, so it is shared by every instance; each bindViews call replaces it with the newest
     * layout's player, and onDestroy and the callback act on whichever was bound last.
     */
    public static UaoanVideoPlayer player;
    public ViewPager2 viewPager;
    public TextView titleView;
    public TabLayout tabLayout;
    public String[] sourceUrls;
    /**
     * Raw list of episode titles, cleared and refilled by each successful response; entries are
     * cast to CharSequence when tabs are labelled, so only strings should be added, and title i
     * pairs with sourceUrls[i].
     */
    public static ArrayList episodeTitles = new ArrayList<>();
    public AlertDialog dialog;
    public static MaterialCardView downloadCard;
    public static MaterialCardView castCard;

    /**
     * These static accessors take the activity so the nested static callback can reach instance
     * views; they only read or write fields.
     */
    public static TextView getTitleView(MoviePlayerActivity activity) {
        return activity.titleView;
    }

    public static ViewPager2 getViewPager(MoviePlayerActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(MoviePlayerActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Returns the same static field as getMovieName.
     */
    public static String getMovieTitle() {
        return movieName;
    }

    public static ArrayList getEpisodeTitles() {
        return episodeTitles;
    }

    public static void setSourceUrls(MoviePlayerActivity activity, String[] sourceUrls) {
        activity.sourceUrls = sourceUrls;
    }

    public static String[] getSourceUrls(MoviePlayerActivity activity) {
        return activity.sourceUrls;
    }

    public static void setDialog(MoviePlayerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    // 是否处于分屏模式
    public boolean isMultiWindow() {
        return isInMultiWindowMode();
    }

    /**
     * movieName, apiUrl and movieIds first come from the intent; movieName, coverUrl and
     * description are then replaced from the response, and the history and favorite records read
     * them from here.
     */
    public static String movieName, apiUrl, movieIds, coverUrl, description;
    /**
     * savedPosition and startIndex fall back to 0 when the intent lacks currentPosition or pos;
     * selectedIndex is written only during tab configuration.
     */
    public static long savedPosition = 0L;
    public static int startIndex = 0;
    public static int selectedIndex = 0;

    /**
     * Assumes getExtras() is non-null. The URL appends ac=videolist and the ids extra to the api
     * extra, so api "B" and ids "42" give "B?ac=videolist&ids=42"; the reply goes to
     * MovieInfoCallback.onSuccess or onFailure.
     */
    private void readIntentExtras() {
        movieName = getIntent().getExtras().getString("name");
        apiUrl = getIntent().getExtras().getString("api");
        movieIds = getIntent().getExtras().getString("ids");
        savedPosition = getIntent().getExtras().getLong("currentPosition", 0);
        startIndex = getIntent().getExtras().getInt("pos", 0);
        String url = apiUrl + "?ac=videolist&ids=" + movieIds;
        HttpClient.getInstance().get(url, new MovieInfoCallback(this));
    }

    public static String getMovieName() {
        return movieName;
    }

    public static String getDescription() {
        return description;
    }

    public static void setMovieName(String name) {
        movieName = name;
    }

    public static void setDescription(String description) {
        MoviePlayerActivity.description = description;
    }

    public static long getSavedPosition() {
        return savedPosition;
    }

    public static UaoanVideoPlayer getPlayer() {
        return player;
    }

    public MaterialCardView playSheetCard;
    public MaterialCardView favoriteCard;
    public ImageView favoriteIcon;
    public TextView favoriteLabel;

    public static MaterialCardView getPlaySheetCard(MoviePlayerActivity activity) {
        return activity.playSheetCard;
    }

    public static MaterialCardView getFavoriteCard(MoviePlayerActivity activity) {
        return activity.favoriteCard;
    }

    public static ImageView getFavoriteIcon(MoviePlayerActivity activity) {
        return activity.favoriteIcon;
    }

    public static TextView getFavoriteLabel(MoviePlayerActivity activity) {
        return activity.favoriteLabel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MoviePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Views are bound before the request starts because the callback reads the card, label,
        // pager and tab fields.
        bindViews();

        readIntentExtras();
    }

    private void bindViews() {
        // 绑定播放器和标题等基础控件
        player = binding.player;
        playSheetCard = binding.playSheetCard;
        titleView = binding.titleText;
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        favoriteCard = binding.favoriteCard;// 收藏按钮卡片视图（MaterialCardView），实际点击识别的区域
        favoriteLabel = binding.favoriteLabel;// 收藏按钮文字说明（如”收藏“/”已收藏“）绑定TextView显示
        favoriteIcon = binding.favoriteIcon;// 收藏按钮图标（ImageView）
        downloadCard = binding.downloadCard;
        castCard = binding.castCard;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoHistoryDao dao = new VideoHistoryDao(this);
        // The position is read before player.release() is called. The episode index comes from
        // MoviePlayerList.playingIndex, not from selectedIndex.
        long currentPosition = player.getCurrentPosition();          // 当前播放进度（毫秒）
        // The record reuses the static metadata filled by the response; if no response arrived,
        // coverUrl and description hold whatever the static fields held before.
        dao.updateHistory(new VideoHistory(
                movieIds, movieName, apiUrl, coverUrl,
                description, currentPosition, MoviePlayerList.playingIndex // 集数索引
        ));
        player.release();
        finish();
    }

    // 视频播放器在页面暂停时，暂停播放
    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    // 视频播放器在页面恢复时，如果不是分屏模式，则继续播放
    @Override
    public void onResume() {
        super.onResume();
        // In multi-window mode, resuming is left to onMultiWindowModeChanged, which resumes when
        // that mode is entered.
        if (!isMultiWindow()) {
            player.resume();
        }
    }

    // 返回键先交给播放器处理，播放器未处理时退出页面
    @Override
    public void onBackPressed() {
        // The activity closes only when the player reports that it did not consume the press.
        if (!player.onBackPressed())
            super.onBackPressed();
    }

    // 画中画模式变化：进入时隐藏播放器底部控件，退出且窗口不可见时关闭页面
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            player.setVisibilityBottom(View.GONE, View.GONE, View.GONE, View.GONE);
            player.setVisibilityBottom(View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            finish();
        }
    }

    // 分屏模式检测，进入分屏模式时继续播放
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, @NonNull Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Leaving multi-window does nothing here; playback then follows onPause and onResume.
        if (isInMultiWindowMode)
            player.resume();
    }

    // 封装分割字符串方法
    public static String[] splitBy(String source, String delimiter) {
        // 使用 ArrayList 来收集结果，因为我们事先不知道结果数组的长度
        List<String> resultList = new ArrayList<>();

        // The delimiter is matched literally, not as a regex. Empty pieces between or before
        // delimiters are kept, but a trailing one is not: splitBy("a$$$$b$$", "$$") gives ["a",
        // "", "b"]. An empty source gives an empty array. Callers in this file pass a
        // three-character delimiter.
        int index = 0;
        int nextIndex;

        // 循环查找分隔符位置
        while ((nextIndex = source.indexOf(delimiter, index)) != -1) {
            // 截取从当前索引到下一个分隔符位置的子串
            resultList.add(source.substring(index, nextIndex));
            // 更新索引为分隔符之后的位置
            index = nextIndex + delimiter.length();
        }

        // 添加最后一段子串
        if (index < source.length()) {
            // Skipped when the source ends exactly at a delimiter, so no trailing empty entry is
            // produced.
            resultList.add(source.substring(index));
        }

        // 将 ArrayList 转换为 String 数组并返回
        return resultList.toArray(new String[0]);
    }

    //可以直接传递原有 Activity 的参数来创建 Callback
    public static class MovieInfoCallback implements HttpCallback {
        /**
         * The activity is held so the callback can create DAOs and reach its views and static
         * state.
         */
        private final MoviePlayerActivity activity;

        public MovieInfoCallback(MoviePlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String jsonString) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                // Only the first entry of list is used. An empty list or any missing key throws
                // JSONException, which is caught below, and the later UI steps stay unbound.
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                String id = jsonObject1.getString("vod_id");
                // Name and description are stored before saveHistory, so the new record carries
                // the response's values rather than the intent's name.
                setMovieName(jsonObject1.getString("vod_name"));
                String remarks = jsonObject1.getString("vod_remarks");

                coverUrl = jsonObject1.getString("vod_pic");
                String urls = jsonObject1.getString("vod_play_url");
                String spaces = jsonObject1.getString("vod_play_note");
                String titles = jsonObject1.getString("vod_play_from");
                String typeName = jsonObject1.getString("type_name");

                setDescription(jsonObject1.getString("vod_content"));// 剧情描述信息
                String director = jsonObject1.getString("vod_director");
                String actors = jsonObject1.getString("vod_actor");
                VideoHistoryDao videoHistoryDao = new VideoHistoryDao(activity);

                // A fresh record starts at position 0 and episode 0; onDestroy later writes the
                // real position and episode index.
                videoHistoryDao.saveHistory(new VideoHistory(id, movieName, apiUrl, coverUrl, description, 0, 0));
                // 收藏逻辑
                final FavoriteDao favoriteDao = new FavoriteDao(activity);

                // Only the favorited look is applied here; a movie not in favorites keeps the
                // layout's default label and icon. The click listener is installed either way.
                if (favoriteDao.isFavorite(id)) {
                    int primaryColor = ContextCompat.getColor(activity, R.color.md_theme_primary);
                    MoviePlayerActivity.getFavoriteLabel(activity).setText("已收藏");
                    MoviePlayerActivity.getFavoriteLabel(activity).setTextColor(primaryColor);
                    MoviePlayerActivity.getFavoriteIcon(activity).setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
                }
                // The lambda captures this response's id and the same FavoriteDao, so every later
                // click acts on this movie.
                MoviePlayerActivity.getFavoriteCard(activity).setOnClickListener(v -> {
                    onFavoriteClick(id, favoriteDao, v);
                });


                //选择播放器
                player.setPlayerFactory(PlayerFactoryProvider.create());
                MoviePlayerActivity.getPlaySheetCard(activity).setOnClickListener(v -> {//点击播放信息按钮，显示详情BottomSheetDialog
                    showDetailSheet(remarks, typeName, director, actors, v);
                });
                MoviePlayerActivity.getTitleView(activity).setText(movieName);
                getEpisodeTitles().clear();
                // An empty vod_play_note means a single episode: all of vod_play_from is its title
                // and all of vod_play_url its source. Example: note "$$$x", titles "HD$$$SD" and
                // URLs "u1$$$u2" give delimiter "$$$", titles [HD, SD] and sources [u1, u2].
                if (spaces.equals("")) {
                    getEpisodeTitles().add(titles);
                } else {
                    // Titles and URLs are split on the same delimiter, so episode i's title and
                    // source URL share index i. The delimiter is the first three characters of
                    // vod_play_note. A non-empty note shorter than three characters makes
                    // substring throw, which the catch below logs like a parse failure.
                    String[] split = splitBy(titles, spaces.substring(0, 3));
                    for (String s : split) {
                        getEpisodeTitles().add(s);
                    }
                }
                // The URL array is reset and then replaced in either branch, so the adapter below
                // gets the array built from this response.
                setSourceUrls(activity, new String[0]);
                if (spaces.equals("")) {
                    setSourceUrls(activity, new String[]{urls});
                } else {
                    String[] sour = splitBy(urls, spaces.substring(0, 3));
                    setSourceUrls(activity, sour);
                }
                getViewPager(activity).setAdapter(new MovieEpisodePagerAdapter(activity, getEpisodeTitles(), getSourceUrls(activity)));
                // The limit equals the episode count, so every page stays created once laid out.
                getViewPager(activity).setOffscreenPageLimit(getEpisodeTitles().size());
                getTabLayout(activity).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        getViewPager(activity).setCurrentItem(tab.getPosition(), true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // The mediator creates one tab per adapter page and labels it from episodeTitles.
                // When tabs are populated, onConfigureTab runs for each position in order, so
                // selectedIndex ends at the last position (2 for three episodes), not at the tab
                // the user taps.
                new TabLayoutMediator(getTabLayout(activity), getViewPager(activity), new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText((CharSequence) getEpisodeTitles().get(position));
                        selectedIndex = position;
                    }
                }).attach();
                // 设置下载按钮点击事件监听器，用于显示下载底部弹出框
                downloadCard.setOnClickListener(v -> { //点击下载按钮，显示下载BottomSheetDialog
                    showDownloadSheet(v);
                });
                // 设置投屏按钮点击事件监听器，用于处理点击投屏按钮时的行为
                castCard.setOnClickListener(v -> { //点击投屏按钮，显示投屏提示对话框
                    showCastTip(v);
                });
            } catch (JSONException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();

            }
        }

        @Override
        public void onFailure(Exception e) {
            // A failed request is only logged; views keep their layout defaults and no click
            // listeners are installed.
            e.printStackTrace();
        }

        // 收藏按钮点击方法
        private void onFavoriteClick(String id, FavoriteDao favoriteDao, View v) {
            // When addFavorite returns false, the else branch treats the movie as already
            // favorited and opens a dialog offering removal instead of a success toast.
            boolean isAdded = favoriteDao.addFavorite(new FavoriteItem(id, movieName, apiUrl, coverUrl, description));
            if (isAdded) {
                Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                CollectionDialogBinding binding = CollectionDialogBinding.inflate(
                        // 创建布局解析器（LayoutInflater），用来把 XML 布局 → Java 对象
                        LayoutInflater.from(activity)
                );
                // 创建一个 “高级对话框（AlertDialog）” 对象，并且进行基本配置
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                        // 告诉对话框：“你的内容，用这个布局！”
                        .setView(binding.getRoot())
                        // 正式创建一个 AlertDialog 实例对象，把配置装进去，但还没显示出来
                        .create();
                // Kept in the activity's dialog field, so the most recent removal dialog is
                // reachable from the activity.
                setDialog(activity, alertDialog);
                binding.message.setText("取消收藏");   // 设置中间那一行文字为“取消收藏”
                // 以 HTML 文本显示提示，电影名为红色
                AppUtils.setHtmlText(binding.title, "确定要取消收藏" + "<font color='red'>" + "【" + getMovieTitle() + "】" + "</font>");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确定");
                // 拿到当前主题颜色中的 colorPrimary
                int colorPrimary = AppUtils.resolveThemeColor(activity, R.attr.colorPrimary, R.color.md_theme_primary);
                // 把 colorPrimary 设置为按钮背景颜色
                binding.confirmButton.setBackgroundColor(colorPrimary);
                binding.animationView.setAnimation("dialog_collection.json");

                // 给按钮绑定点击监听器
                binding.cancelButton.setOnClickListener(c -> {
                    // 点击“取消”按钮，关闭对话框
                    alertDialog.dismiss();
                });
                binding.confirmButton.setOnClickListener(confirm -> {
                    onRemoveConfirmed(alertDialog, favoriteDao, id, confirm);
                });
                // 最后调用 show() 方法，把这个 Dialog 弹出来
                alertDialog.show();
            }
        }

        // 删除收藏的辅助方法
        private void onRemoveConfirmed(AlertDialog alertDialog, FavoriteDao favoriteDao, String id, View confirm) {
            // Dismissing first closes the dialog even when removal fails. On success, only the
            // label's text and color return to the unfavorited style.
            alertDialog.dismiss();
            boolean isRemoved = favoriteDao.removeFavorite(id);
            String message = isRemoved ? "删除成功" : "删除失败（可能不存在该记录）";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            if (isRemoved) {
                MoviePlayerActivity.getFavoriteLabel(activity).setTextColor(ContextCompat.getColor(activity, R.color.md_theme_onBackground));
                MoviePlayerActivity.getFavoriteLabel(activity).setText("收藏");
            }
        }

        private void showDetailSheet(String remarks, String typeName, String director, String actors,
                                     View clickedView) {
            DetailSheetBinding binding = DetailSheetBinding.inflate(LayoutInflater.from(activity));
            // Each click builds a new binding and sheet; nothing is kept between clicks.
            BottomSheetDialog bsd = new BottomSheetDialog(activity);
            bsd.setContentView(binding.getRoot());

            // Title and description are read from the static fields when the sheet opens, so they
            // reflect the latest response.
            binding.title.setText(getMovieName());
            binding.typeName.setText(typeName);
            binding.remarks.setText(remarks);
            binding.info.setText("导演:" + director + "\n演员:" + actors);
            binding.description.setText(getDescription());

            Glide.with(activity).load(coverUrl).into(binding.cover);
            bsd.setCancelable(true);
            bsd.show();
            bsd.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        }

        private void showDownloadSheet(View clickedView) {
            DownloadSheetBinding binding = DownloadSheetBinding.inflate(LayoutInflater.from(activity));
            BottomSheetDialog bsd = new BottomSheetDialog(activity);
            bsd.setContentView(binding.getRoot());
            binding.title.setText("下载");

            // The sheet has its own pager and tabs over the same titles and URLs as the main
            // pager, so download page i matches episode i; this tab strategy leaves selectedIndex
            // untouched.
            binding.viewPager.setAdapter(new DownloadPagerAdapter(activity, getEpisodeTitles(), getSourceUrls(activity)));
            binding.viewPager.setOffscreenPageLimit(getEpisodeTitles().size());
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {
                }
            });
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText((CharSequence) getEpisodeTitles().get(position));
                }
            }).attach();

            bsd.setCancelable(true);
            bsd.show();
            bsd.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        }

        private void showCastTip(View clickedView) {
            // Shows a fixed message: the cast button appears in full-screen playback, and the
            // device and phone must be on the same Wi-Fi network.
            AppUtils.showMessageDialog(
                    activity,
                    "提示",
                    "全屏播放有投屏按钮，点击即可投屏 \n 要保证设备和手机链接的同一个WIFI",
                    1
            );
        }
    }

}
