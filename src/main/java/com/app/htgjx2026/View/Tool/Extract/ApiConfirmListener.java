/*
 * Handles the confirm button of the parse-API choice dialog. It reads which row is checked and
 * passes that entry's api string to the activity's parseUrl.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiConfirmListener implements DialogInterface.OnClickListener{
  private final VideoParseBrowserActivity activity;

  private final JSONArray apiArray;

  public ApiConfirmListener(VideoParseBrowserActivity activity, JSONArray apiArray) {
    this.activity = activity;
    this.apiArray = apiArray;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AlertDialog alertDialog = (AlertDialog) dialog;
    // The checked row is used as an index into apiArray, so the dialog rows must come from the
    // same array in the same order. A value of -1 means no row is checked.
    int ii = alertDialog.getListView().getCheckedItemPosition();
    if (ii != -1){
      try {
        JSONObject api = apiArray.getJSONObject(ii);
        activity.parseUrl(api.getString("api"));
      } catch (JSONException e) {
        e.printStackTrace();
        Toast.makeText(activity, "获取配置文件出错", Toast.LENGTH_SHORT).show();
      }
    }

  }
}
