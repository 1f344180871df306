/*
 * Shows the full-screen player: cover or lyrics, progress and transport controls, all driven by a
 * shared PlaylistManager. bindViewModel observes four LiveData streams (play state, current media
 * item, cover path and lyrics) on the view lifecycle owner, so it must be called after
 * onCreateView. Button, slider, lyric and playlist-row actions call the manager's player directly.
 * Each new media item restarts a main-thread task that polls the player every 500 ms. Glide loads
 * a cover path twice: CoverTarget shows it and recolours the controls from a Palette, while
 * BlurRequestListener blurs it on the single background executor and posts the result back to the
 * main thread.
 */
package com.app.htgjx2026.music.Player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.R;
import com.app.htgjx2026.music.Model.LyricLine;
import com.app.htgjx2026.music.Model.Song;
import com.app.htgjx2026.music.Widget.LyricsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.BaseListAdapter;
import unnamed.BlurUtils;
import unnamed.FullPlayerBinding;
import unnamed.ListSheetBinding;
import unnamed.PlaylistManager;
import unnamed.SongAdapter;

// 播放详情页面：
// 专辑封面、歌词、播放进度与播放控制
public class FullPlayerFragment extends Fragment {

    // ViewBinding，用来访问布局里的控件。
    public FullPlayerBinding binding;
    // 主线程消息队列，用来顺序更新进度并切换到主线程。
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // 单线程后台执行器，用来处理封面模糊等耗时任务。
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    // 当前界面使用的 ViewModel。
    public PlaylistManager viewModel;
    // 记录当前页面持有的动态背景模糊图。
    public ImageView blurBackground;
    // 歌词视图控件
    public LyricsView lyricsView;
    // 播放按钮控件。
    public FloatingActionButton playButton;
    // 播放进度条控件。
    public Slider progressSlider;
    // 进度更新任务引用，方便在销毁时移除回调。
    public Runnable progressUpdater;

    // 当前主题色。
    public int primaryColor = Color.parseColor("#6200EE");
    // 播放按钮的图标颜色。
    public int iconTint = Color.WHITE;

    /**
     * Caches view references from the binding, sets up the slider range and the cover/lyrics
     * toggle, then wires the click handlers; the cached views must exist before any observer from
     * bindViewModel fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1. 加载根布局
        binding = FullPlayerBinding.inflate(inflater, container, false);
        // 视图重建时，重新创建上次销毁视图时关闭的后台执行器。
        if (executor.isShutdown()) {
            // onDestroyView shuts the executor down, and a shut-down executor rejects new tasks,
            // so a re-created view needs a fresh one before any blur can be submitted.
            executor = Executors.newSingleThreadExecutor();
        }
        // 拿到播放按钮，后面频繁切换图标和监听点击时要用。
        playButton = binding.playButton;
        // 记录进度条引用，后面同步播放进度和拖动结果都靠它。
        progressSlider = binding.progressSlider;
        // 拿到歌词视图控件
        lyricsView = binding.lyricsView;
        // 记录模糊背景控件
        blurBackground = binding.blurBackground;
        // 配置进度条取值范围。
        progressSlider.setValueFrom(0f);
        // The slider works in percent from 0 to 100, not milliseconds; the seek listener and the
        // progress task convert using the player's duration.
        progressSlider.setValueTo(100f);
        progressSlider.setValue(0f);

        // 2. 监听封面/歌词切换按钮
        binding.modeToggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The listener also fires for the button that becomes unchecked, so only the newly
            // checked button decides which panel is shown.
            if (!isChecked){
                return;
            }
            // b1 shows the cover and b2 shows the lyrics; INVISIBLE rather than GONE keeps the
            // hidden panel's layout space.
            if (checkedId==R.id.b1) {
                binding.coverPanel.setVisibility(View.VISIBLE);
                binding.lyricsView.setVisibility(View.INVISIBLE);
            } else if (checkedId==R.id.b2) {
                binding.coverPanel.setVisibility(View.INVISIBLE);
                binding.lyricsView.setVisibility(View.VISIBLE);
            }
        });

        bindClickListeners();
        return binding.getRoot();
    }
    // 绑定各子控件的点击事件
    private void bindClickListeners() {
        // 播放/暂停点击事件
        playButton.setOnClickListener(this::onPlayPauseClicked);
        // 上一首
        binding.previousButton.setOnClickListener(this::onPreviousClicked);
        // 下一首
        binding.nextButton.setOnClickListener(this::onNextClicked);
        // 播放列表
        binding.playlistButton.setOnClickListener(this::onPlaylistClicked);
        // 拖动进度条，跳转播放位置
        progressSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The progress task's own setValue calls also reach this listener, so the fromUser
            // check stops them from seeking the player every 500 ms.
            if (!fromUser || viewModel == null) {
                return;
            }

            long duration = viewModel.getPlayer().getDuration();
            // Converts percent back to milliseconds; for example, a 200000 ms song dragged to 25
            // seeks to 200000 * 0.25 = 50000 ms.
            long targetPosition = (long) (duration * (value / 100f));
            viewModel.getPlayer().seekTo(targetPosition);
        });
    }
    // 处理播放/暂停按钮点击事件
    private void onPlayPauseClicked(View view) {
        if (viewModel == null) {
            return;
        }

        // The LiveData may still be null before its first update, and null is treated as not
        // playing, so a tap then calls play().
        Boolean playing = viewModel.getIsPlaying().getValue();
        if (playing != null && playing) {
            viewModel.getPlayer().pause();
        } else {
            viewModel.getPlayer().play();
        }
    }
    // 处理上一首按钮点击事件
    private void onPreviousClicked(View view) {
        if (viewModel != null) {
            viewModel.getPlayer().seekToPrevious();
        }
    }
    // 处理下一首按钮点击事件
    private void onNextClicked(View view) {
        if (viewModel != null) {
            viewModel.getPlayer().seekToNext();
        }
    }


    // 歌词点击转跳到指定位置
    public final void onLyricClicked(int index, LyricLine line) {
        if (viewModel != null && viewModel.getPlayer() != null) {
            viewModel.getPlayer().seekTo(line.getStartTime());
        }
    }

    // 显示歌词内容。没有歌词时隐藏歌词区域。
    public final void showLyrics(List<LyricLine> lyrics) {
        // A null or empty list hides the lyrics view and leaves the previous lyrics and click
        // listener in place.
        if (lyrics == null || lyrics.isEmpty()) {
            lyricsView.setVisibility(View.INVISIBLE);
            return;
        }
        int checkedId = binding.modeToggleGroup.getCheckedButtonId();

        // Syncing to the current position right away highlights the correct line without waiting
        // up to 500 ms for the next progress tick.
        lyricsView.setLyrics(lyrics);
        if (viewModel != null && viewModel.getPlayer() != null) {
            long currentPosition = viewModel.getPlayer().getCurrentPosition();
            lyricsView.updateTime(currentPosition);
        }
        lyricsView.setOnLyricClickListener(this::onLyricClicked);

        // Visibility follows the toggle, so new lyrics appear only when the lyrics mode (b2) is
        // selected.
        if(checkedId==R.id.b2){
            lyricsView.setVisibility(View.VISIBLE);
        }else {
            lyricsView.setVisibility(View.INVISIBLE);
        }
    }

    // 停止进度更新任务，并关闭后台执行器。
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing the callback stops the self-reposting loop; otherwise it would keep running and
        // updating views of the destroyed layout.
        if (progressUpdater != null) {
            mainHandler.removeCallbacks(progressUpdater);
        }

        // shutdown lets a blur already queued finish but refuses new ones until onCreateView
        // creates a new executor.
        executor.shutdown();
    }

    // 根据播放状态切换中央播放按钮图标。
    public final void updatePlayState(Boolean playing) {
        // Shows the pause icon while playing and the play arrow otherwise.
        playButton.setImageResource(playing ? R.drawable.pause : R.drawable.play_arrow);
    }

    // 更新歌曲标题与艺人，并准备进度更新。
    public final void updateSongInfo(MediaItem item) {
        if (item == null || item.mediaMetadata == null) {
            return;
        }
        // 显示当前歌曲的标题和艺人信息：
        // 歌曲名
        binding.titleText.setText(item.mediaMetadata.title);
        //歌手名
        binding.artistText.setText(item.mediaMetadata.artist);
        // Glide loads the artwork URI with the launcher icon as placeholder; without a URI the
        // icon is set directly.
        if(item.mediaMetadata.artworkUri != null){
            Glide.with(this)
                    .load(item.mediaMetadata.artworkUri)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.coverImage);
        }else{
            binding.coverImage.setImageResource(R.mipmap.ic_launcher);
        }

        // Each new media item restarts the progress loop, so the slider and time labels begin
        // tracking the new song immediately.
        startProgressUpdates();
    }

    /**
     * Displays the cover from a path string. A null or empty path resets both the cover and the
     * blurred background to the launcher icon. Otherwise the bitmap is loaded into CoverTarget for
     * display and colour extraction, and loaded a second time through submit() so
     * BlurRequestListener can blur it off the main thread.
     */
    public final void loadCover(String coverPath) {
        if (coverPath == null || coverPath.isEmpty()) {
            binding.coverImage.setImageResource(R.mipmap.ic_launcher);
            // 同时也要恢复动态背景模糊图为默认的背景图
            blurBackground.setImageResource(R.mipmap.ic_launcher);
            return;
        }

        // 中央清晰大图加载，并异步提取配色
        Glide.with(this)
                .asBitmap()
                .load(coverPath)
                .into(new CoverTarget(this));

        // 单独再加载一次，用于生成模糊背景
        Glide.with(this)
                .asBitmap()
                .load(coverPath)
                .placeholder(R.mipmap.ic_launcher)
                .listener(new BlurRequestListener(this))
                .submit();
    }

    // 绑定观察者
    public void bindViewModel(PlaylistManager vm) {
        // Must be called after onCreateView, because getViewLifecycleOwner throws when no view
        // exists and every handler touches bound views.
        this.viewModel = vm;
        vm.getIsPlaying().observe(getViewLifecycleOwner(), this::updatePlayState);
        vm.getCurrentMediaItem().observe(getViewLifecycleOwner(), this::updateSongInfo);
        vm.getCurrentCover().observe(getViewLifecycleOwner(), this::loadCover);
        vm.getLyrics().observe(getViewLifecycleOwner(), this::showLyrics);
    }

    // 处理播放列表按钮点击事件
    private void onPlaylistClicked(View view) {
        showPlaylistSheet();
    }

    // 显示播放列表的底部弹窗
    public final void showPlaylistSheet(){
        if (viewModel == null) return;
        ListSheetBinding binding;
        BottomSheetDialog dialog;
        binding = ListSheetBinding.inflate(LayoutInflater.from(requireContext()));
        dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(binding.getRoot());

        binding.titleText.setText("播放列表");
        binding.subtitleText.setText("点击歌曲切换到该曲目");

        // Each time the sheet opens, it gets its own binding, dialog and adapter built from the
        // manager's current playlist.
        BaseListAdapter adapter =new SongAdapter(viewModel.getPlaylist());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, pos, item) -> {
            // The row position is used as the player's media item index, so the adapter list order
            // must match the player's playlist order.
            viewModel.getPlayer().seekToDefaultPosition(pos);
            dismissSheet(dialog, v, pos, (Song) item);
        });


        dialog.setCancelable(true);
        dialog.show();

        // Window animations are applied after show, and only when the dialog has a window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomSheetAnimation);
        }
    }

    // 播放列表底部弹窗用户点击播放列表项后，关闭弹窗
    public static void dismissSheet(BottomSheetDialog sheetDialog, View view, int position, Song item) {
        // Closes the sheet after a row tap; the player has already been moved to the chosen item.
        sheetDialog.dismiss();
    }


    // 启动进度条更新任务
    public final void startProgressUpdates() {
        if (viewModel == null) return;
        // Cancels any earlier loop before starting a new one, so repeated song changes never leave
        // two tasks updating the same views.
        if (progressUpdater != null) mainHandler.removeCallbacks(progressUpdater);

        progressUpdater = new Runnable() {
            @Override public void run() {
                // Returning here skips the repost, which ends the loop until startProgressUpdates
                // runs again.
                if (viewModel == null || viewModel.getPlayer() == null) return;

                long duration = viewModel.getPlayer().getDuration();
                long current = viewModel.getPlayer().getCurrentPosition();

                // Before the duration is known the player reports a non-positive value, so the
                // slider and labels fall back to zero instead of dividing by it.
                if (duration > 0) {
                    // For example, 30000 ms played of 120000 ms gives 25.0; the clamp keeps
                    // rounding or a position past the end within 0 to 100.
                    float progress = (current * 100f / duration);
                    progress = Math.max(0, Math.min(100, progress));
                    progressSlider.setValue(progress);
                    binding.currentTimeText.setText(formatMillis(current));
                    binding.durationText.setText(formatMillis(duration));

                    if (lyricsView != null) {
                        lyricsView.updateTime(current);
                    }
                } else {
                    progressSlider.setValue(0);
                    binding.currentTimeText.setText("00:00");
                    binding.durationText.setText("00:00");
                }
                // Reposting itself every 500 ms keeps the loop alive until removeCallbacks runs in
                // onDestroyView or in the next startProgressUpdates.
                mainHandler.postDelayed(this, 500);
            }
        };
        mainHandler.post(progressUpdater);
    }
    // 将毫秒时间格式化为 "MM:SS" 字符串
    public final String formatMillis(long millis) {
        // Worked examples: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so the result is
        // "02:05". Minutes do not wrap at hours, so 3700000 ms gives "61:40".
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    // 获取主题属性对应的实际颜色值
    public static int resolveThemeColor(Context context, int attrResId, int fallbackResId) {
        // Returns the fallback colour resource when the attribute does not resolve. It returns the
        // inline value when the attribute holds a colour int directly. Otherwise it reads the
        // referenced resource as a colour.
        TypedValue typedValue = new TypedValue();
        // 尝试解析主题属性
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return ContextCompat.getColor(context, fallbackResId);
        }

        // 根据属性类型返回对应的颜色值
        if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT
                || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }

        return typedValue.data;
    }

    private void updateThemeColor() {
        // Resets primaryColor to the theme's colorPrimaryVariant and repaints; CoverTarget calls
        // this when its cover is cleared.
        Context context = requireActivity();

        // 获取主题的主色调，如果无法解析则使用默认颜色
        primaryColor = resolveThemeColor(context, com.google.android.material.R.attr.colorPrimaryVariant,
                com.google.android.material.R.color.design_default_color_primary);

        applyThemeColors();
    }

    // 应用调色板颜色主色调来更新UI状态
    private void pickPaletteColor(Palette palette) {
        // 获取调色板中的不同风格颜色
        int muted = palette.getDominantColor(primaryColor);
        // Each getter falls back to the current primaryColor, so a missing swatch reads as "same
        // as current".
        int vibrant = palette.getVibrantColor(primaryColor);
        int lightVibrant = palette.getLightVibrantColor(primaryColor);

        // 选择一个与当前颜色不同的颜色
        int newColor = muted;
        // 确保新颜色与当前颜色不同
        if (muted == primaryColor) {
            // If the dominant colour matches the current one, vibrant is tried and then light
            // vibrant; light vibrant is taken without checking, so the colour can stay the same.
            newColor = vibrant != primaryColor ? vibrant : lightVibrant;
        }

        primaryColor = newColor;
        applyThemeColors();
    }

    // 更新所有UI元素的颜色
    private void applyThemeColors() {
        // Repaints the play button and slider from primaryColor and iconTint; it needs the cached
        // views from onCreateView.
        playButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        playButton.setBackgroundColor(iconTint);
        playButton.setImageTintList(ColorStateList.valueOf(iconTint));
        progressSlider.setTrackActiveTintList(ColorStateList.valueOf(primaryColor));
        progressSlider.setThumbTintList(ColorStateList.valueOf(primaryColor));
        binding.modeToggleGroup.setDrawingCacheBackgroundColor(primaryColor);
    }

    // 专辑封面加载目标类，负责处理封面加载和颜色提取
    public static class CoverTarget extends CustomTarget {
        /**
         * The fragment is held so the callback can reach its binding and colour logic; every use
         * first checks that binding is non-null.
         */
        private final FullPlayerFragment fragment;

        public CoverTarget(FullPlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            // The target is declared with a raw type, so the resource arrives as Object; the
            // asBitmap() request in loadCover makes the Bitmap cast hold.
            onBitmapReady((Bitmap) resource, transition);
        }

        public void onBitmapReady(Bitmap bitmap, Transition transition) {
            // The load can finish after the view is gone.
            if (fragment.binding == null) {
                return;
            }
            fragment.binding.coverImage.setImageBitmap(bitmap);

            // Palette extraction runs asynchronously, and the controls are recoloured only when
            // extraction yields a palette.
            Palette.from(bitmap).generate(palette -> {
                if (palette != null) {
                    fragment.pickPaletteColor(palette);
                }
            });
        }

        // 没有位图时显示传入的图片，并恢复主题色
        @Override
        public void onLoadCleared(Drawable drawable) {
            if (fragment.binding == null) {
                return;
            }
            fragment.binding.coverImage.setImageDrawable(drawable);
            // Clearing the cover also drops the cover-derived colour and restores the theme
            // colour.
            fragment.updateThemeColor();
        }
    }

    // 封面加载完成后，在后台生成模糊背景图。
    public static class BlurRequestListener implements RequestListener {
        /**
         * Listens to the submit() load from loadCover. It blurs the bitmap on the fragment's
         * executor and posts the result to the main thread.
         */
        private final FullPlayerFragment fragment;

        public BlurRequestListener(FullPlayerFragment fragment) {
            this.fragment = fragment;
        }

        public final void blurInBackground(Bitmap source) {
            // Blurring works on the scaled copy from BlurUtils.scale with factor 0.2, not on the
            // full source.
            Bitmap scaledSource = BlurUtils.scale(source, 0.2f);
            Bitmap blurred = BlurUtils.blur(fragment.blurBackground.getContext(), scaledSource, 20.0f);
            // Falls back to fastBlur when blur yields null or hands back the scaled input itself.
            if (blurred == null || blurred == scaledSource) {
                blurred = BlurUtils.fastBlur(scaledSource, 20);
            }

            // Copied into a final local so the posted lambda can capture it.
            Bitmap finalBitmap = blurred;
            // ImageView 绘制必须切换回 UI 主线程。
            fragment.mainHandler.post(() -> showBackground(finalBitmap));
        }

        public final void showBackground(Bitmap image) {
            // Runs on the main thread via mainHandler; the 0.7 alpha lets the layout behind the
            // blurred image show through.
            fragment.blurBackground.setImageBitmap(image);
            fragment.blurBackground.setAlpha(0.7f);
        }

        // Glide 成功加载资源时，接手源图并交给后台线程做模糊计算。
        public boolean onResourceReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Blurring and then clearing run in order on the single-thread executor, so the source
            // bitmap is released only after the blur has read it.
            fragment.executor.execute(() -> {
                blurInBackground(resource);
                // 模糊完成后释放提交的加载目标，让源图交还给 Glide。
                fragment.mainHandler.post(() -> Glide.with(fragment.blurBackground.getContext().getApplicationContext()).clear(target));
            });
            // Returning false lets Glide go on to deliver the resource to its target as usual.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Bridges the raw-typed interface method to the Bitmap overload; asBitmap() in
            // loadCover makes the cast hold.
            return onResourceReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide; the background keeps whatever
            // image it already had.
            return false;
        }
    }
}
