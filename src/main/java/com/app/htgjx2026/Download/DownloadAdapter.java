/*
 * Shows Aria download tasks in a RecyclerView and keeps a key-to-position map beside the list so a
 * task can be found without scanning. Keys come from getEntityKey: a single task's URL or a group
 * task's hash. A removal shifts positions, so it is followed by rebuildIndex and
 * notifyDataSetChanged, while in-place updates reuse the mapped position and call
 * notifyItemChanged. A long press opens a dialog whose buttons go through removeEntity, which
 * cancels the Aria task before dropping it from the list; a click goes to the optional
 * OnItemClickListener.
 */
package com.app.htgjx2026.Download;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    public final Context context;
    /**
     * Held by reference and not copied, so code that changes this list directly must call
     * rebuildIndex and notify the adapter itself.
     */
    public List<AbsEntity> entities;

    // 索引映射表 (Key: URL/Hash, Value: Position)
    public final Map<String, Integer> indexMap = new ConcurrentHashMap<>();

    /**
     * Null until setOnItemClickListener is called; onItemClick then does nothing.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * A null list is allowed: getItemCount then reports 0 and the index stays empty.
     */
    public DownloadAdapter(Context context, List<AbsEntity> entities) {
        this.context = context;
        this.entities = entities;
        if (this.entities != null) {
            rebuildIndex();   // 初始化索引映射表
        }
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    // 取消任务并从列表中移除，deleteFile 为 true 时同时删除本地文件
    public final void removeEntity(AbsEntity entity, boolean deleteFile) {
        // An id of -1 means the entity has no Aria task to cancel, so only the list entry is
        // removed.
        if (entity != null && entity.getId() != -1) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);  // 无论 deleteFile 是 true 还是 false，都要移除任务记录
        }
        if (entities != null) {
            // Removing shifts every later position down by one, so the index is rebuilt and the
            // whole list redrawn instead of a single row.
            entities.remove(entity);
            rebuildIndex();
            notifyDataSetChanged();
        }
    }

    /**
     * 任务的唯一标识：单任务用 URL，组任务用组哈希
     */
    public final String getEntityKey(AbsEntity entity) {
        // Any other subtype, and null, map to the empty string, so such entities share one index
        // slot and the last one indexed wins.
        if (entity instanceof DownloadEntity) {
            return ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) entity).getGroupHash();
        }
        return "";
    }

    /**
     * 按标识查找位置，未找到返回 -1
     */
    public final synchronized int indexOfKey(String key) {
        // ConcurrentHashMap rejects null keys, so a null key here throws instead of returning -1.
        Integer index = indexMap.get(key);
        return index != null ? index : -1;
    }

    public final void onItemClick(int position, View view) {
        if (onItemClickListener != null) {
            // The listener receives the adapter's live list, not a copy, together with the clicked
            // position.
            onItemClickListener.onItemClick(this.entities, position);
        }
    }

    public final boolean onItemLongClick(AbsEntity entity, View view) {
        showDeleteDialog(entity);
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }

    // 弹窗删除所有
    public final void onDeleteWithFile(AbsEntity entity, DialogInterface dialog, int which) {
        removeEntity(entity, true);
    }

    // 弹窗删除
    public final void onDeleteWithoutFile(AbsEntity entity, DialogInterface dialog, int which) {
        removeEntity(entity, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用 LayoutInflater 创建新的 View
        View view = LayoutInflater.from(context).inflate(R.layout.item_down, parent, false);
        // 返回新创建的 ViewHolder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Fills one row from the entity at position: a status label from the state code, an icon from
     * the category string, percentage progress, formatted size and completion date, then attaches
     * the click handlers.
     */
    public void bindItem(ViewHolder holder, int position) {
        // 防止索引越界导致崩溃
        if (entities == null || position >= entities.size()) {
            // 仅拼出诊断信息，不做其他处理
            new StringBuilder().append("Invalid position: ").append(position).append(", Data size: ")
                    .append(entities == null ? "null" : (Object) entities.size());
            // An out-of-range position leaves the holder exactly as it was, including its previous
            // listeners.
            return;
        }
        AbsEntity entity = entities.get(position);
        // Group tasks get no binding, so a recycled holder keeps the text and icon of whatever
        // item it showed before; only its listeners are cleared.
        if (!(entity instanceof DownloadEntity)) {
            //未处理组任务
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }

        DownloadEntity downEntity = (DownloadEntity) entity;
        // 下载任务的状态描述
        String stringStatus = "查看";
        // Any state outside 0 to 6, such as the -1 that refreshEntity treats as removed, falls to
        // the default label 查看.
        switch (downEntity.getState()) {
            case 0:
                stringStatus = "失败";
                break;
            case 1:
                stringStatus = "完成";
                break;
            case 2:
                stringStatus = "暂停";
                break;
            case 3:
                stringStatus = "等待";
                break;
            case 4:
                stringStatus = "正在下载";
                break;
            case 5:
                stringStatus = "预处理";
                break;
            case 6:
                stringStatus = "预处理完成";
                break;
            default:
                stringStatus = "查看";
                break;
        }

        // 获取资源分类
        int draw = 0;
        // Unknown categories get the error icon, as do tasks created without an extend field (the
        // movie episode downloads), whose null type reads as "null".
        switch (String.valueOf(entity.getStr())) {
            case "视频": {
                draw = R.drawable.play_circle;
                break;
            }
            case "音频": {
                draw = R.drawable.queue_music;
                break;
            }
            case "软件": {
                draw = R.drawable.android;
                break;
            }
            case "图片": {
                draw = R.drawable.image;
                break;
            }
            default: {
                draw = R.drawable.error;
                break;
            }
        }

        // 下载百分比
        long file_size = downEntity.getFileSize();
        long now_progress = downEntity.getCurrentProgress();
        int progress = 0;
        // A zero size would divide by zero, so progress stays 0. The product is taken in long
        // before dividing, e.g. 500 of 2000 bytes gives 500*100/2000 = 25.
        if (file_size != 0) {
            progress = (int) (now_progress * 100 / file_size);
        }
        // 设置普通文本
        holder.nameView.setText(downEntity.getFileName());
        holder.actionButton.setText(stringStatus);
        holder.sizeView.setText(CommonUtil.formatFileSize(downEntity.getFileSize()));// 单位 :b → Kb → MB → Gb
        holder.progressBar.setProgress(progress);

        // 加载图片（Glide）
        Glide.with(context)
                .load(draw)
                .into(holder.iconView);

        // 完成时间（毫秒）格式化为日期后显示在 speed 视图
        long mainTimeInMillis = downEntity.getCompleteTime(); // 毫秒
        // A new formatter per bind uses the device's default locale and time zone; a completion
        // time of 0 still formats as the epoch date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date(mainTimeInMillis));
        holder.speedView.setText(date);

        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

        // 设置长按监听器
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(entity, v));

    }

    // 恢复下载
    public void resumeTask(AbsEntity entity) {
        // Resumes the Aria task with this entity's id.
        Aria.download(context).load(entity.getId()).resume();
    }

    /**
     * 刷新指定任务
     */
    public synchronized void updateEntity(AbsEntity entity) {
        // Swaps the stored object for the new one so later binds read fresh progress; keys not in
        // the index are ignored, and unlike refreshEntity the state is not checked.
        String targetKey = getEntityKey(entity);
        int position = indexOfKey(targetKey);

        if (position != -1) {
            entities.set(position, entity); // 更新列表里的对象引用
            notifyItemChanged(position);    // 刷新 UI
        }
    }

    public final void showDeleteDialog(AbsEntity entity) {
        // The positive button deletes the task and its local file, the neutral one deletes only
        // the task record, and the negative one just closes the dialog.
        new MaterialAlertDialogBuilder(context) // 使用上下文创建对话框
                .setTitle("温馨提示")
                .setMessage("确定要删除该任务吗?")
                .setPositiveButton("删除", (dialog, which) -> onDeleteWithFile(entity, dialog, which))  // 删除任务及本地文件
                .setNegativeButton("取消", null)
                .setNeutralButton("删除任务", (dialog, which) -> onDeleteWithoutFile(entity, dialog, which)) // 仅删除任务，保留文件
                .show();
    }

    // 简单的 ViewHolder，仅持有普通 View
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;                     // 文件名
        public TextView speedView;                    // 完成日期
        public TextView sizeView;                     // 文件大小
        public ImageView iconView;                    // 图标显示
        public Button actionButton;                   // 状态文字
        public MaterialCardView iconCard;             // 图标容器
        public LinearProgressIndicator progressBar;   // 下载进度条

        public ViewHolder(View itemView) {
            // Each view is looked up once per holder so binding only sets values; an id missing
            // from item_down leaves its field null.
            super(itemView);
            // 初始化普通 View
            nameView = itemView.findViewById(R.id.name);
            speedView = itemView.findViewById(R.id.speed);
            sizeView = itemView.findViewById(R.id.fileSize);
            iconView = itemView.findViewById(R.id.imageview1);
            actionButton = itemView.findViewById(R.id.button);
            iconCard = itemView.findViewById(R.id.icon_card);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    // 条目点击回调
    public interface OnItemClickListener {
        /**
         * Receives the full list and the clicked position rather than the entity itself.
         */
        void onItemClick(List<AbsEntity> entities, int position);
    }

    // 提供一个 Setter 让别人塞入自己的监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public void stopTask(AbsEntity entity) {
        Aria.download(context).load(entity.getId()).stop();
    }

    /**
     * 纯内存 O(n) 重建索引
     */
    public final synchronized void rebuildIndex() {
        // Clearing first drops keys of removed tasks; the loop then maps each key to its position,
        // so with duplicate keys the higher position is kept.
        indexMap.clear();
        if (entities == null) return;
        for (int i = 0; i < entities.size(); i++) {
            indexMap.put(getEntityKey(entities.get(i)), i);
        }
    }

    /**
     * 局部刷新方法：只更新特定位置的数据
     */
    public synchronized void refreshEntity(AbsEntity entity) {
        String targetKey = getEntityKey(entity);
        int position = indexOfKey(targetKey);

        // State -1 is treated as a removed task: it is dropped from the list without cancelling
        // anything in Aria, and the index rebuilt because later positions shift.
        if (position != -1 && entities != null) {
            // 过滤条件：状态 -1 视为删除
            if (entity.getState() != -1) {
                entities.set(position, entity); // 直接替换内存引用
                notifyItemChanged(position);    // 触发局部刷新
            } else {
                // 状态为 -1 视为删除，物理移除
                entities.remove(entity);
                rebuildIndex();
                notifyDataSetChanged();
            }
        }
    }


}
