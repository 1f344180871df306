/*
 * Takes pasted share text, extracts its first http or https link and sends it to a parse service
 * whose URL template comes from RemoteConfig. A reply with code "0001" stores the play address and
 * description in fields and plays the video in the embedded player. The copy, download and open
 * buttons all read those fields, so they act on the last successful parse, not on the current
 * input. Pause, resume, release and back presses are passed to the player from the activity
 * lifecycle.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Dkplayer.UaoanVideoPlayer;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;

import unnamed.DouyinBinding;
import unnamed.AppUtils;
import unnamed.HttpClient;
import unnamed.PlayerFactoryProvider;
import unnamed.HttpCallback;
import unnamed.RemoteConfig;
import unnamed.DownloadUtil;

public class DouyinActivity extends BaseActivity {
	public DouyinBinding binding;
	public UaoanVideoPlayer videoPlayer;
	public TextInputEditText urlInput;
	public Button parseButton;
	public LinearLayout videoContainer;
	public MaterialButton copyUrlButton;
	public MaterialButton downloadButton;
	public MaterialButton openInBrowserButton;
	public MaterialButton copyDescButton;
	public MaterialToolbar toolbar;


	/**
	 * Starts as the raw input text and is narrowed to the extracted link when one is found;
	 * parseVideo puts it into the request URL.
	 */
	public String sourceUrl;
	/**
	 * Set only by a reply with code "0001"; null before the first one, and left unchanged by
	 * replies with any other code.
	 */
	public String playUrl;
	public String description;

	@Override
	public void onCreate(android.os.Bundle inState) {
		super.onCreate(inState);
		binding = DouyinBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		bindViews();
		// bindViews fills the fields that setListeners reads, so the order matters.
		setListeners();
	}

	private void setListeners() {
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {DouyinActivity.this.finish();}});
			parseButton.setOnClickListener(v -> onParseClick(v));
			copyUrlButton.setOnClickListener(v -> onCopyUrlClick(v));
			downloadButton.setOnClickListener(v -> onDownloadClick(v));
			openInBrowserButton.setOnClickListener(v -> onOpenInBrowserClick(v));
			copyDescButton.setOnClickListener(v -> onCopyDescClick(v));
		}

  private void bindViews() {
	  videoPlayer = binding.videoPlayer;
	  urlInput = binding.urlInput;
	  parseButton = binding.parseButton;
	  videoContainer = binding.videoContainer;
	  copyUrlButton = binding.copyUrlButton;
	  downloadButton = binding.downloadButton;
	  openInBrowserButton = binding.openInBrowserButton;
	  copyDescButton = binding.copyDescButton;
	  toolbar = binding.toolbar;
  }

	private void onParseClick(View v) {
		sourceUrl = urlInput.getText().toString();
		// Pull the first link out of the pasted share text
		Pattern pattern_url = Pattern.compile("https?://[\\w.-]+(?:\\/[\\w.-]*)*");
		Matcher matcher_url = pattern_url.matcher(sourceUrl);
		// With no match sourceUrl keeps the whole input, so any non-empty text is still sent to
		// the parser.
		if (matcher_url.find()) {sourceUrl = matcher_url.group();
			String url = matcher_url.group();
			new StringBuilder().append("Found URL: ").append(url);
		}
		// A found link is never empty, so this is true only when the field itself was empty.
		if (sourceUrl.isEmpty()) {
		  Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
	  } else {
		  parseVideo();
	  }
  }
	private void onCopyUrlClick(View v) {
	  try {
		  ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		  // Copies the play address from the last successful parse, not the link in the input
		  // field.
		  ClipData clip = ClipData.newPlainText("label", playUrl);
		  cmb.setPrimaryClip(clip);
		  Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
	  } catch (Exception e) {
		  e.printStackTrace();
		  Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
	  }
  }
	private void onDownloadClick(View v) {
	  Calendar calendar = Calendar.getInstance();
	  // Names are unique only to the second, so two downloads started within the same second get
	  // the same name.
	  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss",Locale.getDefault());
	  String formattedDate = sdf.format(calendar.getTime());
	  // Colons become hyphens, so names take the shape "Acme-yyyy-MM-dd-HH-mm-ss".
	  String fileName = "Acme-"+formattedDate.replace(":","-");
	  DownloadUtil downloader = new DownloadUtil();
	  // The download uses the play address from the last successful parse.
	  downloader.downloadVideo(this, playUrl, fileName);
  }
  private void onOpenInBrowserClick(View v) {
	  // Hands the play address to whatever app handles ACTION_VIEW; if startActivity fails, for
	  // example because no app can open it, the catch shows a fixed toast.
	  Uri uri = Uri.parse(playUrl);
	  try {
		  Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		  startActivity(intent);
      } catch (Exception e) {
		  Toast.makeText(this, "无网络", Toast.LENGTH_SHORT).show();
	  }
  }
	private void onCopyDescClick(View v) {
	  try {
		  ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		  // Copies the "desc" value from the last reply with code "0001".
		  ClipData clip = ClipData.newPlainText("label", description);
		  cmb.setPrimaryClip(clip);
		  Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
	  } catch (Exception e) {
		  e.printStackTrace();
		  Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
	  }
  }

	public final void parseVideo() {
	  AppUtils.showLoadingDialog(this);
	  // The template's specifier receives the extracted link, or the whole input when no link was
	  // found.
	  final String url = String.format(RemoteConfig.getDouyinParseUrl(),sourceUrl);
	  HttpClient.getInstance().get(url, new HttpCallback(){
			  @Override
			  public void onSuccess(final String response) {
				  AppUtils.dismissCurrentDialog();
				  try{
					  JSONObject json = new JSONObject(response);
					  String code = json.getString("code");
					  String message = json.getString("message");
					  // Code "0001" marks success, and "data" must then hold playAddr, cover and
					  // desc; a missing key throws into the catch below, possibly after playUrl
					  // was already set.
					  if (code.equals("0001")){
						  JSONObject data = json.getJSONObject("data");
						  playUrl = data.getString("playAddr");
						  data.getString("cover");
						  description = data.getString("desc");
								Toast.makeText(DouyinActivity.this, message, Toast.LENGTH_SHORT).show();
								videoContainer.setVisibility(View.VISIBLE);
								// The URL, player factory and controller are all set before
								// start() begins playback with them.
								videoPlayer.setUrl(playUrl);
								videoPlayer.setPlayerFactory(PlayerFactoryProvider.create());
								StandardVideoController controller = new StandardVideoController(DouyinActivity.this);
								controller.addDefaultControlComponent("Acme", false);
								videoPlayer.setVisibilityTop(View.GONE,View.GONE,View.VISIBLE);
								videoPlayer.setVisibilityBottom(View.GONE,View.VISIBLE,View.GONE,View.GONE);
								videoPlayer.setVideoController(controller);
								videoPlayer.start();
						  }else {
							 Toast.makeText(DouyinActivity.this, message, Toast.LENGTH_SHORT).show();
						  }
				  }catch(JSONException e){
						  e.printStackTrace();
				  		  Toast.makeText(DouyinActivity.this, "请求过快,请一会解析", Toast.LENGTH_SHORT).show();
				  }
			  }
			  @Override
			  public void onFailure(final Exception e) {
				  // Network or client failures end here and show a fixed toast; the stored fields
				  // keep their previous values.
				  AppUtils.dismissCurrentDialog();
				  e.printStackTrace();
				  Toast.makeText(DouyinActivity.this, "配置文件出错", Toast.LENGTH_SHORT).show();
			  }
		  });
			}

	@Override
	public void onPause() {
		super.onPause();
		// Playback pauses whenever the activity leaves the foreground and resumes in onResume.
		videoPlayer.pause();
	}
	@Override
	public void onBackPressed() {
		// The player gets the back press first, and the activity handles it and closes only when
		// the player returns false.
		if (!videoPlayer.onBackPressed()) {
			super.onBackPressed();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		videoPlayer.resume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player when the activity is destroyed; it is not used after this point.
		videoPlayer.release();
	}
}
