/*
 * Passes Aria download-task events on to a DownloadService. setListener stores the target, cast to
 * DownloadService, and must be called before events arrive. Each callback then forwards the task
 * to the same-named service method. Failures are forwarded too, together with their exception.
 */
package com.app.htgjx2026.Download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadService obj;

  @Override
  public void setListener(Object obj) {
      // Passing any object that is not a DownloadService throws ClassCastException here.
      this.obj = (DownloadService) obj;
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
  public void onTaskFail(DownloadTask task, Exception e) {
      obj.onTaskFail(task, e);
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
