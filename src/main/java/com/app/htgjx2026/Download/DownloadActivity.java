/*
 * Lists every Aria download task, newest first, and reacts to taps and toolbar actions. onCreate
 * registers with Aria, binds the views, and then setupViews fills the shared tasks list and
 * creates the adapter over it. The task callbacks, delivered through
 * DownloadActivity$$DownloadListenerProxy, redraw the changed row through that adapter.
 */
package com.app.htgjx2026.Download;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DownloadBinding;
import unnamed.FileOpener;

public class DownloadActivity extends BaseActivity {

    public DownloadBinding binding;
    public DownloadAdapter adapter;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    /**
     * This list is shared with the adapter. reloadTasks refills it in place instead of replacing
     * it.
     */
    public final List<AbsEntity> tasks = new ArrayList<>();


    /**
     * binding must already be inflated; onCreate calls this only after setContentView.
     */
    public final void bindViews() {
        recyclerView = binding.rv;
        toolbar = binding.toolbar;
    }

    public final void onNavigationClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * The action depends on the task's state. A completed task has its file opened, and a failed
     * cast or open is only logged. A running task is stopped. Any other state is resumed.
     */
    public final void onItemClick(List<AbsEntity> list, int position) {
        AbsEntity entity = list.get(position);
        if (entity.getState() == IEntity.STATE_COMPLETE) {
            try {
                DownloadEntity entity2 = (DownloadEntity) list.get(position);
                File file = new File(entity2.getFilePath());
                FileOpener.open(this,file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (entity.getState() == IEntity.STATE_RUNNING) {
            adapter.stopTask(entity);
        } else {
            adapter.resumeTask(entity);
        }
    }

    /**
     * Returns true only for the "more" item. The notice item shows its dialog but still returns
     * false.
     */
    public final boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.more) {
            Aria.download(this).removeAllTask(false);
            // Reload the list from the library and build a new adapter over it, so its positions
            // match the refilled tasks list.
            reloadTasks();
            // The adapter is rebuilt only if setupViews has already created one.
            if (adapter != null) {
                adapter = new DownloadAdapter(this, tasks);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((list, position) -> onItemClick(list, position));
            }
            return true;
        }
        if (item.getItemId() == R.id.issue) {
            // The message shows the save folder built from the app name, for example
            // /storage/emulated/0/ followed by that name.
            AppUtils.showMessageDialog(this, "下载须知", "本软件的所有下载内容都将保存在文件" +
                    "\n\n\" 根目录 \" 下的 " + getString(R.string.app_name) + " 里" +
                    "\n\n具体文件位置" +
                    "\n/storage/emulated/0/" + getString(R.string.app_name) +
                    "\n\n其他内容在浏览器默认的保存位置,详情还请查看浏览器的下载路径", 1);
            return false;
        }
        return false;
    }

    /**
     * State changes redraw the task's row through refreshEntity, which needs the adapter that
     * setupViews created.
     */
    public void onPreTask(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    public void onTaskStop(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    public void onTaskCancel(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
        List<DownloadEntity> list = Aria.download(this).getAllNotCompleteTask();
    }

    public void onTaskComplete(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    public void onTaskResume(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    public void onTaskRunning(DownloadTask task) {
        // Progress ticks while the task runs go through updateEntity rather than refreshEntity.
        adapter.updateEntity(task.getEntity());
    }

    public void onTaskStart(DownloadTask task) {
        adapter.refreshEntity(task.getEntity());
    }

    /**
     * Clears the list and then loads Aria's full task list reversed, so [A, B, C] is shown as C,
     * B, A. If Aria returns null, the list stays empty.
     */
    public final void reloadTasks() {
        tasks.clear();
        List<AbsEntity> list = Aria.download(this).getTotalTaskList();
        if (list != null) {
            tasks.addAll(list);
            Collections.reverse(tasks);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registering lets Aria deliver task events to this activity through its listener proxy.
        Aria.download(this).register();

        bindViews();
        setupViews();
    }

    /**
     * Tasks are loaded before the adapter is built, so the first layout already shows them.
     */
    public final void setupViews() {
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        reloadTasks();

        adapter = new DownloadAdapter(this, tasks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((list, position) -> onItemClick(list, position));

        toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
    }
}
