/*
 * Shows Song rows in a list and opens an action dialog when a row is tapped. The chosen action is
 * index 0 play, index 1 add to the playlist manager, index 2 add to a song list, or index 3
 * download. The download path fetches song info JSON, parses its MINFO text into format entries,
 * and sorts them by size, largest first. It then asks for a quality, requests a download URL and
 * hands it to DownloadUtil. context is only set in createViewHolder, so every dialog relies on a
 * view holder having been created first.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.app.htgjx2026.music.Model.Song;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SongAdapter extends BaseListAdapter {

  /**
   * Captured from the parent in createViewHolder; every dialog, toast and manager call here uses
   * it.
   */
  public Context context;

  public SongAdapter(ArrayList<?> data) {
    super(data);
  }

  /**
   * Example: "MINFO : format:mp3,size:3Mb;format:ape,size:9Mb" with formats {"mp3"} yields one
   * map, {format=mp3, size=3Mb}.
   */
  public static List<Map<String, Object>> parseMusicInfo(String input, String[] formats) {
    List<Map<String, Object>> result = new ArrayList<>();
    // 移除前缀 "MINFO : "
    input = input.replaceFirst("MINFO :\\s*", "");
    // 使用分号分割
    String[] items = input.split(";");
    // Each item becomes its own map, so repeated formats give separate entries.
    for (String item : items) {
      // 使用逗号分割每个item
      String[] pairs = item.split(",");
      Map<String, Object> map = new HashMap<>();
      String format = "";
      for (String pair : pairs) {
        // 使用冒号分割键和值
        String[] keyValue = pair.split(":");
        // A pair with no colon, or with more than one, is skipped whole.
        if (keyValue.length == 2) {
          String key = keyValue[0].trim();
          String value = keyValue[1].trim();
          map.put(key, value);
          // 检查是否为format键
          if ("format".equals(key)) {
            format = value.toLowerCase();
          }
        }
      }
      // 检查format是否在formats列表中
      for (String targetFormat : formats) {
        // Case is ignored on both sides; break keeps an item from being added twice when formats
        // repeats a value.
        if (format.equals(targetFormat.toLowerCase())) {
          result.add(map);
          break;
        }
      }
    }
    return result;
  }

  /**
   * Example: "512Kb" gives 0.5 and "3.2Mb" gives 3.2; null, empty or unparsable text gives 0.
   */
  public final double parseSize(String sizeStr) {
    if (sizeStr == null || sizeStr.isEmpty()) {
      return 0;
    }
    try {
      // 移除单位并转换为数字
      String numericPart = sizeStr.replace("Kb", "").replace("Mb", "");
      double value = Double.parseDouble(numericPart);
      // 如果是Kb，转换为Mb以进行统一比较
      if (sizeStr.contains("Kb")) {
        // The Kb check is made on the original string, after the number was already parsed.
        return value / 1024;
      }
      return value;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return 0;
    }
  }

  @Override
  public void bindViewHolder(ViewBinding binding, Object data, int position, int viewType) {
    // Every item is cast to Song and every binding to ItemSongBinding.
    bindSong((ItemSongBinding) binding, (Song) data, position, viewType);
  }

  public void bindSong(ItemSongBinding holder, Song song, int position, int viewType) {
    // Positions are shown starting from 1.
    holder.indexView.setText(String.valueOf(position + 1));
    holder.titleView.setText(song.getTitle());
    holder.artistView.setText(song.getArtist());
    holder.container.setOnClickListener(v -> showActionDialog(song, v));
  }

  @Override
  public ItemSongBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
    // Refreshed on each holder creation; later dialogs use this value.
    context = parent.getContext();
    return ItemSongBinding.inflate(inflater, parent, false);
  }

  public final void onActionSelected(Song song, DialogInterface dialog, int which) {
    AlertDialog alert = (AlertDialog) dialog;
    // Reads the list's checked row instead of which, since which identifies the pressed button.
    int checkedItem = alert.getListView().getCheckedItemPosition();
    if (checkedItem != -1) {
      if (checkedItem == 0) {
        PlaylistManager.getInstance(context).playSong(song);
      } else if (checkedItem == 1) {
        PlaylistManager.getInstance(context).addSong(song);
      } else if (checkedItem == 2) {
        List<Song> list = new ArrayList<>();
        list.add(song);
        PlaylistAddHelper.addSongs(context, list);
      } else if (checkedItem == 3) {
        // The loading dialog is dismissed in both callbacks before any result is used.
        AppUtils.showLoadingDialog(context);
        HttpClient.getInstance()
          .get(
            ApiUrls.songInfoUrl(song.getSongId()),
            new JsonCallback() {
              @Override
              public void onFailure(final Exception e) {
                AppUtils.dismissCurrentDialog();
              }

              @Override
              public void onSuccess(final String text) {
                AppUtils.dismissCurrentDialog();
                try {
                  JSONObject json = new JSONObject(text);
                  // Only the first entry of the songs array is used; a missing key ends in the
                  // JSONException catch.
                  JSONObject songs = json.getJSONArray("songs").getJSONObject(0);
                  List<Map<String, Object>> musicInfo =
                    parseMusicInfo(songs.getString("MINFO"), new String[]{"aac", "mp3", "flac"});
                  // 按大小从大到小排序
                  musicInfo.sort((o1, o2) -> {
                    // Entries without a size parse to 0 and sort last; Double.compare with size2
                    // first gives descending order.
                    double size1 = parseSize((String) o1.get("size"));
                    double size2 = parseSize((String) o2.get("size"));
                    return Double.compare(size2, size1);
                  });
                  String[] items = new String[musicInfo.size()];
                  for (int i = 0; i < musicInfo.size(); i++) {
                    items[i] =
                      String.format(
                        "音质: %s (%s)", musicInfo.get(i).get("format"), musicInfo.get(i).get("size"));
                  }
                  // The first row is preselected, matching the largest entry after sorting.
                  new MaterialAlertDialogBuilder(context)
                    .setTitle("下载: " + song.getTitle())
                    .setPositiveButton("确定", (d, w) -> onQualitySelected(song, musicInfo, d, w))
                    .setNeutralButton("取消", null)
                    .setSingleChoiceItems(items, 0, null)
                    .create()
                    .show();
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              // Downloads the entry at the checked row of the quality list shown by onSuccess.
              public final void onQualitySelected(Song song, List<Map<String, Object>> musicInfo, DialogInterface dialog, int which) {
                AlertDialog alert = (AlertDialog) dialog;
                int checkedItem = alert.getListView().getCheckedItemPosition();
                if (checkedItem != -1) {
                  AppUtils.showLoadingDialog(context);
                  // The quality code joins bitrate, "k" and format: bitrate "320" with format
                  // "mp3" gives "320kmp3".
                  HttpClient.getInstance()
                    .get(
                      ApiUrls.downloadUrl(
                        song.getSongId(),
                        (String) musicInfo.get(checkedItem).get("bitrate") + "k" + (String) musicInfo.get(checkedItem).get("format")),
                      new JsonCallback() {
                        @Override
                        public void onFailure(final Exception e) {
                          e.printStackTrace();
                          AppUtils.dismissCurrentDialog();
                        }

                        @Override
                        public void onSuccess(final String text) {
                          AppUtils.dismissCurrentDialog();
                          try {
                            JSONObject json = new JSONObject(text);
                            JSONObject data = json.getJSONObject("data");
                            String url = data.getString("url");
                            System.out.println(song.getTitle() + "-" + song.getArtist() + (String) musicInfo.get(checkedItem).get("format"));
                            // The file is named title-artist, with the chosen format as its
                            // extension.
                            new DownloadUtil().downloadAudioWithExtension(context, url, song.getTitle() + "-" + song.getArtist(), (String) musicInfo.get(checkedItem).get("format"));
                          } catch (JSONException e) {
                            e.printStackTrace();
                          }
                        }
                      });
                }
              }
            });
      }
    }
  }

  public final void showActionDialog(Song song, View v) {
    // A null song only shows a toast, so no dialog is opened.
    if (song == null) {
      Toast.makeText(context, "歌曲数据为空", Toast.LENGTH_SHORT).show();
      return;
    }
    new MaterialAlertDialogBuilder(context)
      .setTitle("操作")
      .setPositiveButton("确定", (d, w) -> onActionSelected(song, d, w))
      .setNeutralButton("取消", null)
      .setSingleChoiceItems(
        new String[]{"添加到下一首播放", "添加到播放列表", "添加到歌单", "下载歌曲"}, 0, null)
      .create()
      .show();
  }
}
