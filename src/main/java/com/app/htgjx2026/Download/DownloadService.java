/*
 * Runs downloads in the background and reports each task through notifications and app events.
 * onCreate takes a partial wake lock, creates the notifier and registers with Aria, which then
 * calls the task methods through DownloadService$$DownloadListenerProxy. Each task's notification
 * id is its entity id narrowed to int, and runningTaskIds records which tasks have started.
 * Finished and failed downloads are saved through DownloadDataHelper and announced on EventHub; a
 * finished m3u8 download is first passed to M3u8Merger. onDestroy stops unfinished tasks and
 * clears notifications.
 */
package com.app.htgjx2026.Download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DownloadDataHelper;
import unnamed.DownloadEvent;
import unnamed.DownloadNotifier;
import unnamed.DownloadResultEvent;
import unnamed.DownloadStateEvent;
import unnamed.DownloadStateHelper;
import unnamed.EventHub;
import unnamed.M3u8Merger;

public class DownloadService extends Service {

    /**
     * Held from onCreate until onDestroy releases it.
     */
    public PowerManager.WakeLock wakeLock = null;
    public DownloadNotifier notifier;
    public Context context;
    /**
     * An id is added in onTaskStart and removed in onTaskCancel and onTaskComplete. onDestroy
     * cancels the notification of every id still in the list.
     */
    public List<Long> runningTaskIds = new ArrayList<Long>();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    public void onTaskCancel(DownloadTask task) {
        // intValue keeps only the low 32 bits, so entity id 4294967297 uses notification id 1.
        Long entityId = task.getEntity().getId();

        // Only a task still running loses its notification: a finished task is cancelled by
        // onTaskComplete itself and keeps its "finished" notification.
        if (runningTaskIds.remove(entityId)) {
            notifier.cancel(entityId.intValue());
        }
        stopIfNoRunningTasks();
    }

    public void onTaskStart(DownloadTask task) {
        Long entityId = task.getEntity().getId();

        runningTaskIds.add(entityId);
        notifier.showStarted(entityId.intValue(), (String) AppUtils.getDownloadItem(task, 0), task.getTaskName());
    }

    public void onTaskResume(DownloadTask task) {
        Long entityId = task.getEntity().getId();

        // A resume shows the started notification again but does not add the id to runningTaskIds
        // a second time.
        notifier.showStarted(entityId.intValue(), (String) AppUtils.getDownloadItem(task, 0), task.getTaskName());
    }

    public void onTaskRunning(DownloadTask task) {
        Long entityId = task.getEntity().getId();

        notifier.updateProgress(entityId.intValue(), task.getPercent());
    }

    public void onTaskStop(DownloadTask task) {
        // A stop only checks whether the summary notification can be cleared.
        stopIfNoRunningTasks();
    }

    public void onWait(DownloadTask task) {
        EventHub.getDefault().post(DownloadEvent.REFRESH_DOWNLOAD);
    }

    public void onTaskFail(DownloadTask task, Exception e) {
        // The error text puts the default message into downloadErrorMsg when e is null, or Aria's
        // exception string otherwise. The result event carries size 0 and code 2, where success
        // carries the file size and code 1.
        long origId = task.getEntity().getId();
        Long taskId = origId;
        String taskName = task.getTaskName();
        String path = task.getFilePath();
        String videoId = (String) AppUtils.getDownloadItem(task, 0);
        notifier.showFinished(taskId.intValue(), videoId, task.getTaskName(),
                String.format(AppUtils.getString2(R.string.downloadErrorMsg), e == null ? AppUtils.getString2(R.string.downloadDefaultErrorMsg) : ALog.getExceptionString(e)));
        DownloadDataHelper.onDownloadFailed(task.getFilePath(), task.getEntity().getId(), task.getFileSize());
        EventHub.getDefault().post(new DownloadResultEvent(
                origId, videoId, taskName, path, 0L, 2));
        stopIfNoRunningTasks();
    }

    public void onTaskComplete(DownloadTask task) {
        long entityId = task.getEntity().getId();
        long fileSize = task.getFileSize();
        Long taskId = entityId;
        String taskName = task.getTaskName();

        String videoId = (String) AppUtils.getDownloadItem(task,0);
        String path = task.getFilePath();
        // This matches "m3u8" anywhere in the path, so "/d/m3u8dir/a.mp4" also takes the merge
        // branch.
        boolean replaceFlag = path.contains("m3u8");
        // Long.valueOf makes this call remove(Object) instead of remove(int index).
        runningTaskIds.remove(Long.valueOf(task.getEntity().getId()));
        // The id is removed from runningTaskIds before this cancel. If the cancel reaches
        // onTaskCancel, that method therefore leaves the finished notification in place.
        Aria.download(this).load(taskId).ignoreCheckPermissions().cancel(false);
        if (!replaceFlag) {
            notifier.showFinished(taskId.intValue(), videoId, taskName, AppUtils.getString2(R.string.downloadSuccessMsg));
            DownloadDataHelper.onDownloadComplete(path, entityId, fileSize);
            EventHub.getDefault().post(new DownloadResultEvent(
                    entityId, videoId, taskName, path, fileSize, 1));
        } else {
            // replaceAll changes every occurrence, so "/d/m3u8/v.m3u8" becomes "/d/ts/v.ts" and
            // "/d/mp4/v.mp4".
            String tsPath = path.replaceAll("m3u8", "ts");
            String mp4Path = path.replaceAll("m3u8", "mp4");
            // 通知下载到到通知栏
            int notifyId = notifier.showFinished(taskId.intValue(), videoId, taskName, AppUtils.getString2(R.string.downloadTsSuccessMsg));
            // State 3 is saved and posted before the merge starts. The merge receives notifyId so
            // it can update the same notification.
            DownloadStateHelper.updateState(3, entityId);
            EventHub.getDefault().post(new DownloadStateEvent(
                    taskId, taskName, 3));
            M3u8Merger.merge(notifyId, path, tsPath, mp4Path, taskId, videoId, taskName, notifier);
        }
        stopIfNoRunningTasks();
    }

    public final void stopIfNoRunningTasks() {
        // The notification with id -1 is cancelled only when Aria reports no running tasks,
        // whether as null or an empty list.
        List<DownloadEntity> list = Aria.download(this).getDRunningTask();
        if (list == null || list.size() == 0) {
            notifier.cancel(-1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock's tag is the class name.
        wakeLock = powerManager.newWakeLock(
                PowerManager.ON_AFTER_RELEASE
                        // 即使屏幕关闭，为CPU保持部分锁定
                        | PowerManager.PARTIAL_WAKE_LOCK,
                DownloadService.class.getName());
        if (wakeLock != null){
            wakeLock.acquire();
        }
        context = this;
        notifier = new DownloadNotifier(context);
        notifier.cancel(-2);
        // 对下载进行监听
        Aria.download(this).register();
    }

    /**
     * Releases the wake lock, stops any unfinished tasks, clears the -1 notification and each
     * remaining task's notification, then unregisters from Aria.
     */
    public void onDestroy() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }

        List<DownloadEntity> downloadList = Aria.download(this).getAllNotCompleteTask();
        if (downloadList != null && downloadList.size() > 0) {
            Aria.download(this).stopAllTask();
        }

        notifier.cancel(-1);
        for (Long id : runningTaskIds) {
            notifier.cancel(id.intValue());
        }

        Aria.download(this).unRegister();
        super.onDestroy();
    }


    public int onStartCommand(Intent intent, int flags, int startId) {
        // The Service default returns START_STICKY on current targets, so the system may recreate
        // the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }
}
