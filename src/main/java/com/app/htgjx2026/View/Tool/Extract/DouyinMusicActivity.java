/*
 * Screen that extracts the first http or https link from pasted text and sends it to the remote
 * parsing endpoint. It then shows the returned cover image and description and plays the returned
 * audio. The reply's music URL is kept in musicUrl, which the copy, download and open buttons read
 * later. At most one MediaPlayer is held in player at a time: a new successful parse releases the
 * old one before making another, stopMusic only stops it, and onDestroy releases it. Static
 * accessors expose these fields through an activity reference.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.DouyinMusicBinding;
import unnamed.DownloadUtil;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

public class DouyinMusicActivity extends BaseActivity {

    /**
     * Text sent to the API: the first link found in the input, or the whole input when no link
     * matches.
     */
    public String url;
    /**
     * Null until a parse succeeds. The copy, download and open handlers read it as it is.
     */
    public String musicUrl;
    public DouyinMusicBinding binding;
    public Button fetchButton;
    public TextInputEditText urlInput;
    public LinearLayout resultLayout;
    public MaterialButton copyMusicButton, downloadMusicButton, openMusicButton, stopButton;
    /**
     * Filled by Glide from the reply's cover URL on each successful parse.
     */
    public ImageView coverView;
    public TextView descriptionView;
    /**
     * Created on each successful parse and released by the next one or in onDestroy.
     */
    public MediaPlayer player;

    public static ImageView getCoverView(DouyinMusicActivity activity) {
        return activity.coverView;
    }

    public static LinearLayout getResultLayout(DouyinMusicActivity activity) {
        return activity.resultLayout;
    }

    public static MediaPlayer getPlayer(DouyinMusicActivity activity) {
        return activity.player;
    }

    public static String getMusicUrl(DouyinMusicActivity activity) {
        return activity.musicUrl;
    }

    public static TextView getDescriptionView(DouyinMusicActivity activity) {
        return activity.descriptionView;
    }

    public static void setPlayer(DouyinMusicActivity activity, MediaPlayer player) {
        activity.player = player;
    }

    public static void setMusicUrl(DouyinMusicActivity activity, String musicUrl) {
        activity.musicUrl = musicUrl;
    }

    /**
     * bindViews must run before setupListeners, because setupListeners dereferences the view
     * fields that bindViews fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DouyinMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void setupListeners() {
        fetchButton.setOnClickListener(this::onParseClick);
        copyMusicButton.setOnClickListener(this::copyMusicUrl);
        downloadMusicButton.setOnClickListener(this::downloadMusic);
        openMusicButton.setOnClickListener(this::openMusicUrl);
        stopButton.setOnClickListener(this::stopMusic);
    }

    private void bindViews() {
        urlInput = binding.urlInput;
        fetchButton = binding.fetchButton;
        coverView = binding.coverView;
        descriptionView = binding.descriptionView;
        resultLayout = binding.resultLayout;
        copyMusicButton = binding.copyMusicButton;
        downloadMusicButton = binding.downloadMusicButton;
        openMusicButton = binding.openMusicButton;
        stopButton = binding.stopButton;
    }

    /**
     * Shows a loading dialog and requests the API. Unlike the cover screen, nothing is cleared
     * first, so the previous cover, text and player stay until a successful reply replaces them.
     */
    private void fetchMusic() {
        AppUtils.showLoadingDialog(this);
        // RemoteConfig.getDouYinJx() serves as a String.format template, with the extracted link
        // as its one argument.
        String apiUrl = String.format(RemoteConfig.getDouYinJx(), url);
        HttpClient.getInstance()
                .get(apiUrl, new HttpCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        AppUtils.dismissCurrentDialog();
                        e.printStackTrace();
                        Toast.makeText(DouyinMusicActivity.this, "配置文件出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.dismissCurrentDialog();
                        // A reply after the user left is dropped: Glide refuses a destroyed
                        // activity, and a player made then would never be released.
                        if (isDestroyed()) return;
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // A missing code or message key throws JSONException, which the catch
                            // below handles.
                            String code = jsonResponse.getString("code");
                            String msg = jsonResponse.getString("message");
                            // Only the exact string "0001" updates the screen and the player; any
                            // other code leaves them as they were.
                            if (code.equals("0001")) {
                                JSONObject data = jsonResponse.getJSONObject("data");
                                // musicUrl is assigned before cover and desc are read. If a reply
                                // lacks either key, the new musicUrl stays stored even though the
                                // parse then fails in the catch.
                                musicUrl = data.getString("music");
                                String coverUrl = data.getString("cover");
                                String description = data.getString("desc");

                                Toast.makeText(DouyinMusicActivity.this, msg, Toast.LENGTH_SHORT).show();
                                // The result panel first appears on a successful reply and is not
                                // hidden again here.
                                resultLayout.setVisibility(View.VISIBLE);

                                // 加载封面图并设置文本描述
                                Glide.with(DouyinMusicActivity.this).load(coverUrl).into(coverView);
                                // Glide loads the cover asynchronously, so the description text
                                // may appear before the image.
                                descriptionView.setText(description);

                                // 准备音乐: each parse plays its own audio, so a previous
                                // (maybe stopped) player gives way to a new one.
                                if (player != null) {
                                    player.release();
                                    player = null;
                                }
                                if (player == null) {
                                    player = new MediaPlayer();
                                    try {
                                        player.setDataSource(musicUrl);
                                        // prepareAsync() returns at once, and the player starts
                                        // when the stream is ready. An IOException is only logged.
                                        player.setOnPreparedListener(MediaPlayer::start);
                                        player.prepareAsync();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            Toast.makeText(DouyinMusicActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DouyinMusicActivity.this, "请求过快,请间隔一会解析", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same extraction as in DouyinCoverActivity. The match ends at the first character that is not
     * a letter, digit, _, ., - or /, so a ? and what follows are cut off. Input with no link is
     * sent whole.
     */
    private void onParseClick(View view) {
        url = urlInput.getText().toString();
        // 定义正则表达式来匹配URL
        String urlPattern = "https?://[\\w.-]+(?:\\/[\\w.-]*)*";
        Pattern pattern = Pattern.compile(urlPattern);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            url = matcher.group();
            String foundUrl = matcher.group();
            new StringBuilder().append("Found URL: ").append(foundUrl);
        }
        // Empty only when the input was empty, since a found match is never empty; text of only
        // spaces is still sent.
        if (url.isEmpty()) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            fetchMusic();
        }
    }

    /**
     * Copies whatever musicUrl holds, which is the music field of the last reply whose parse
     * reached that assignment.
     */
    private void copyMusicUrl(View view) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", musicUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the file under a name shaped like Lanfeng-yyyy-MM-dd-HH-mm-ss, with colons replaced by
     * dashes as in SaveDialogConfirm.
     */
    private void downloadMusic(View view) {
        Calendar calendar = Calendar.getInstance();
        // Example: at 09:30:15 the time part formats as 09:30:15 and becomes 09-30-15 after the
        // replace. The name has one-second precision, so two taps within the same second produce
        // the same name.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
        String dateTime = currentDate.format(calendar.getTime()).replace(":", "-");
        DownloadUtil downloadUtil = new DownloadUtil();
        downloadUtil.downloadAudio(this, musicUrl, "Lanfeng-" + dateTime);
    }

    /**
     * Hands musicUrl to any app that can view it through ACTION_VIEW. If starting that app throws,
     * the error is caught and only a toast is shown.
     */
    private void openMusicUrl(View view) {
        Uri uri = Uri.parse(musicUrl);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "无网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the player only if it is playing and does not release it. It stays held in player
     * until the next successful parse or onDestroy releases it.
     */
    private void stopMusic(View view) {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
