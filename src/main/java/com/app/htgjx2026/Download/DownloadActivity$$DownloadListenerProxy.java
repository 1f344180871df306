/*
 * Passes Aria download-task events on to a DownloadActivity. setListener stores the target, cast
 * to DownloadActivity, and must run before any event arrives. Each callback then hands the task to
 * the matching activity method; onPre goes to onPreTask.
 */
package com.app.htgjx2026.Download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadActivity obj;

  @Override
  public void setListener(Object obj) {
      // Passing any object that is not a DownloadActivity throws ClassCastException here.
      this.obj = (DownloadActivity) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
      obj.onPreTask(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
      obj.onTaskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
      obj.onTaskComplete(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
      obj.onTaskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
      obj.onTaskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
      obj.onTaskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
      obj.onTaskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
      obj.onWait(task);
  }
}
