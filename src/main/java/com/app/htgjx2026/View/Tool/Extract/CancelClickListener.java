/*
 * Handles the dialog's cancel button by doing nothing, because an AlertDialog button press already
 * dismisses the dialog.
 */
package com.app.htgjx2026.View.Tool.Extract;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener{
  private final VideoParseBrowserActivity activity;

  public CancelClickListener(VideoParseBrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
