/*
 * Forwards Aria download completion to MyApplication: setListener stores the application object,
 * which must happen before onTaskComplete, and each finished task triggers scanAppFolder.
 */
package com.app.htgjx2026.Application;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MyApplication$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private MyApplication obj;

    @Override
    public void setListener(Object obj) {
        this.obj = (MyApplication) obj;
    }

    @Override
    public void onTaskComplete(DownloadTask downloadTask) {
        this.obj.scanAppFolder(downloadTask);
    }
}
