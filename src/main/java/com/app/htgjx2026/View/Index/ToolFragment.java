/*
 * Shows the tool screen: a recycler of tool categories plus two header cards that open bottom
 * sheets of favorite and recently updated tools. onCreateView inflates the binding, copies its
 * views into fields, wires the card clicks and fills items, which is the same list the category
 * adapter holds. Favorites are stored as a JSON array of string maps under the "collect" key of
 * the "config" preferences. Long-pressing a favorite opens a confirm dialog whose handler rewrites
 * that stored array and the sheet's adapter. toggleHideTool appends or drops one extra category
 * built from the JSON in IndexActivity.toolUrl.
 */
package com.app.htgjx2026.View.Index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Custom.ScrollSpeedLinearLayoutManager;
import com.app.htgjx2026.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AsyncTaskRunner;
import unnamed.BaseListAdapter;
import unnamed.DialogConfirmBinding;
import unnamed.DialogToolListBinding;
import unnamed.FragmentToolBinding;
import unnamed.GsonHolder;
import unnamed.InsetsListenerHelper;
import unnamed.ResourceCompatHelper;
import unnamed.ToolActions;
import unnamed.ToolCategoryAdapter;
import unnamed.ToolListAdapter;

/**
 * 工具Fragment
 */
public class ToolFragment extends Fragment {
    /**
     * View binding inflated in onCreateView; the view fields below are copied from it, so none of
     * them is usable before that call.
     */
    public FragmentToolBinding binding;
    public ToolCategoryAdapter adapter;
    public ArrayList hiddenItems = new ArrayList<>();
    public ConstraintLayout favoriteLayout;
    public ConstraintLayout updateLayout;
    /**
     * Set by bindViews; loadTools and applyWindowInsets work on this recycler, so bindViews has to
     * run first.
     */
    public RecyclerView toolRecycler;
    /**
     * 工具项列表
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Must run before initViews, since the click setup and loadTools read these fields and would
     * hit null otherwise.
     */
    private void bindViews() {
        updateLayout = binding.updateLayout;
        favoriteLayout = binding.collectLayout;
        toolRecycler = binding.toolRecyclerView;
    }

    private void initViews() {
        setupClickListeners();
        loadTools();
        AsyncTaskRunner.run(requireActivity(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated from the fragment's own inflater with no parent, so the root is returned
        // unattached for the fragment to add.
        binding = FragmentToolBinding.inflate(getLayoutInflater());
        bindViews();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Insets are handled on the recycler once the view exists; applyWindowInsets passes each
        // dispatch to AppUtils with the fragment's context.
        InsetsListenerHelper.setInsetsListener(toolRecycler, this::applyWindowInsets);
    }

    /**
     * Needs the fragment attached, because requireContext throws otherwise; the returned insets
     * are whatever the AppUtils helper gives back.
     */
    public final WindowInsetsCompat applyWindowInsets(View container, WindowInsetsCompat insets) {
        return AppUtils.applyBottomInsetPaddingWithMargin(container, insets, requireContext());
    }

    /**
     * 加载工具列表
     */
    public final void loadTools() {
        // items is cleared first, so calling loadTools a second time does not append the ten
        // categories again.
        items.clear();
        // The adapter is given the items list itself, so the maps appended below show up once the
        // adapter is notified.
        adapter = new ToolCategoryAdapter(getContext(), items);

        // 设置适配器
        toolRecycler.setItemViewCacheSize(999);
        toolRecycler.setLayoutManager(new ScrollSpeedLinearLayoutManager(getContext()));
        toolRecycler.setAdapter(adapter);

        // Call order sets display order. Each call adds one category map of type "1" whose tool
        // names stay in one pipe-joined string, e.g. "指南针|水平仪|打字板|..." is stored unsplit; one tool
        // name can sit in two categories, as 亲戚称呼计算器 does here.
        addToolItem("生活日常", "1", "Daily life Tool", R.drawable.wb_sunny, "指南针|水平仪|打字板|跑马灯字幕|刻度尺|在线翻译|屏幕时间|屏幕时间(翻页)|做个决定|指尖选择|分贝仪|记分板|简易画板|模拟来电|万年历|秒表|计时器|倒数日|番茄专注|全国油价|偷拍检测");
        addToolItem("娱乐休闲", "1", "Recreation Tool", R.drawable.sports_esports, "历史上的今天|随机黑丝视频|随机热舞视频|随机白丝视频|随机美女视频|随机清纯视频|随机变装视频|随机萝莉视频|随机吊带视频|随机慢摇视频|IPTV电视直播|每日一文|每日早报|答案之书|电子木鱼|每日英语|支付宝到账语音|摇骰子|抛硬币");
        addToolItem("系统操作", "1", "System Tool", R.drawable.security, "手机壁纸提取|系统界面调节|屏幕坏点检测|查看设备信息|空文件夹清理|安装包查询|APK提取|通知自己");
        addToolItem("图片相关", "1", "Picture Tool", R.drawable.image, "必应壁纸|壁纸大全|头像大全|王者荣耀图集|一图识英雄|图片转链接|小人举牌生成图|图片压缩|图片取色器|九宫格切图|手写字图片生成|纯色图片生成|隐藏图制作|买家秀福利|娱乐图片生成|图片文字化|图片高斯模糊化|举牌图片生成|图片水印");
        addToolItem("查询搜索", "1", "Search Tool", R.drawable.screen_search_desktop, "万能搜索|网盘搜索|音乐搜索器|影视搜索|软件搜索|壁纸搜索|图标库搜索|拼音缩写查询|王者荣耀最低战力查询|手机号归属地查询|Q绑查询|星座运势查询|IP地址查询|骚扰电话查询|快递查询|重名查询|菜谱查询|经纬度查询|常用号码查询|今日电影票房排行|垃圾分类查询|电影台词搜索|邮编查询");
        addToolItem("资源提取", "1", "Extract Tool", R.drawable.view_in_ar, "影视大全|短剧搜索|影视解析园|抖音短视频提取|抖音音频提取|抖音图集提取|影视解析|资源嗅探");
        addToolItem("文字相关", "1", "Character Tool", R.drawable.chrome_reader_mode, "网页源码获取|对联生成|舔狗日记|随机笑话|我在人间凑数的日子|爱情公寓语录|文本替换|随机一言|疯狂星期四文案|毒鸡汤|朋友圈文案|彩虹屁|恋爱话术|脑筋急转弯|长度单位换算|体积单位换算|特殊文字生成|迷你英文生成|数字转中文|数字转上下标|文本计数|文本筛选|文本打乱顺序|文本文件分割|文本增加行号");
        addToolItem("计算应用", "1", "calculator Tool", R.drawable.calculate, "工作性价比计算|男朋友评分计算|女朋友评分计算|计算器|单位换算|亲戚称呼计算器|汇率换算|房贷计算|颜色转换|进制转换|BMI指数查询|日期计算器|时间戳转换");
        addToolItem("开发工具", "1", "Development Tool", R.drawable.file_open, "RC4加解密|Base64加解密|Json格式化|摩斯电码|请求测试|正则表达式|SSL证书查询|Ping测试|域名解析查询|网站权重查询|网站收录查询");
        addToolItem("其他工具", "1", "Other Tool", R.drawable.tour, "QQ临时会话|QQ快捷跳转|QQ单项好友管理|亲戚称呼计算器|APK.1安装器|MD配色参考|RGB调色板|渐变色调色|随机数生成|小霸王游戏机");

        // 通知适配器更新
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // The delayed transition is begun before the notify so the resulting layout change is
        // animated; a full data-set change is reported because all rows were added at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加工具项到列表中
     *
     * @param title       标题
     * @param type        类型
     * @param subtitle    副标题
     * @param iconResId   图标资源ID
     * @param toolsString 工具名称字符串（用|分隔）
     */
    public final void addToolItem(String title, String type, String subtitle, int iconResId, String toolsString) {
        // The icon is resolved to a drawable right away, so getContext() must return a usable context when
        // this runs.
        HashMap toolItem = new HashMap<>();
        // The map is raw, so String values and the Drawable under "icon" share one map; "name"
        // keeps the pipe-joined names as given.
        toolItem.put("title", title);
        toolItem.put("type", type);
        toolItem.put("subtitle", subtitle);
        toolItem.put("icon", ResourceCompatHelper.getDrawable(getContext(), iconResId));
        toolItem.put("name", toolsString);
        items.add(toolItem);
    }

    /**
     * 设置点击事件
     */
    public final void setupClickListeners() {
        // 设置渐变背景
        AppUtils.setGradientBackground(favoriteLayout, "#BE5896", "#4B134F");
        // Each card gets its own pair of hex colours for a gradient before its click listener is
        // set.
        AppUtils.setGradientBackground(updateLayout, "#614385", "#516395");

        // 我的收藏点击事件
        favoriteLayout.setOnClickListener(new ourselfButtonClick());

        // 近期更新点击事件
        updateLayout.setOnClickListener(new gxButtonClick());
    }

    /**
     * 收藏按钮点击监听器
     */
    public class ourselfButtonClick implements View.OnClickListener {
        /**
         * Builds a new bottom sheet on every click and reads favorites fresh from preferences, so
         * changes saved since the last opening show up.
         */
        @Override
        public void onClick(View historyView) {
            try {
                // 绑定
                DialogToolListBinding binding1 = DialogToolListBinding.inflate(LayoutInflater.from(getContext()));

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(binding1.getRoot());

                binding1.titleText.setText("我的收藏");
                binding1.subtitleText.setText("长按工具可添加/取消收藏");

                // 从SharedPreferences读取收藏列表
                SharedPreferences sf = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
                // A missing key yields "[]", which Gson turns into an empty list; the null check
                // below covers stored text that parses to null, such as the JSON literal null.
                String collectList = sf.getString("collect", "[]");
                ArrayList<HashMap<String, String>> list = new Gson().fromJson(collectList, new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }

                // Each stored map becomes one row; removeFromCollect later replaces this adapter's
                // list through setList.
                ToolListAdapter pushToolListAdapter = new ToolListAdapter(list);
                binding1.recyclerView.setAdapter(pushToolListAdapter);
                pushToolListAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos, Object datas) {
                        // Favorite maps hold the tool name under "标题"; a map without it gives the
                        // text "null" through String.valueOf. The view passed on is the favorites
                        // card that opened the sheet, not the tapped row.
                        HashMap data = (HashMap) datas;
                        // 获取工具名称
                        Object toolName = data.get("标题");
                        // 打开点击的工具
                        ToolActions.openToolIfReady(getContext(), String.valueOf(toolName), historyView);
                    }
                });

                pushToolListAdapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(View v, int pos, Object datas) {
                        // pos is the row index at long-press time; removeFromCollect uses it as an
                        // index into the stored array, so rows and stored entries must stay in the
                        // same order.
                        showRemoveCollectDialog(pushToolListAdapter, historyView, (HashMap) datas, pos);
                        return false;
                    }
                });

                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.show();
                Window window = bottomSheetDialog.getWindow();
                // The animation is applied after show; requireNonNull throws NullPointerException
                // if the dialog has no window.
                Objects.requireNonNull(window).setWindowAnimations(R.style.BottomSheetAnimation);

            } catch (IllegalArgumentException e) {
                new StringBuilder().append("Failed to instantiate tr3: ").append(e.getMessage());
            }
        }
    }

    /**
     * 更新按钮点击监听器
     */
    public class gxButtonClick implements View.OnClickListener {
        /**
         * Unlike the favorites sheet, this list is built in code on each click and has no
         * long-press handler, so its entries cannot be removed here.
         */
        @Override
        public void onClick(View historyView) {

            // 绑定
            DialogToolListBinding binding1 = DialogToolListBinding.inflate(LayoutInflater.from(getContext()));

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setContentView(binding1.getRoot());

            binding1.titleText.setText("近期更新");
            binding1.subtitleText.setText("近期更新修复的工具");


            // 创建更新内容列表
            ArrayList<HashMap<String, String>> list = new ArrayList<>();
            // AppUtils.addToListAndReset receives the list and the filled map and returns the map
            // that takes the next title; the last map is appended with list.add itself.
            HashMap<String, String> item = new HashMap<>();
            item.put("标题", "音乐搜索器");
            HashMap<String, String> itemAdded = AppUtils.addToListAndReset(list, item);

            itemAdded.put("标题", "影视大全");
            itemAdded = AppUtils.addToListAndReset(list, itemAdded);

            itemAdded.put("标题", "影视搜索");
            itemAdded = AppUtils.addToListAndReset(list, itemAdded);

            itemAdded.put("标题", "影视解析");
            itemAdded = AppUtils.addToListAndReset(list, itemAdded);

            itemAdded.put("标题", "小霸王游戏机");
            list.add(itemAdded);

            BaseListAdapter pushToolListAdapter = new ToolListAdapter(list);
            binding1.recyclerView.setAdapter(pushToolListAdapter);
            pushToolListAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos, Object datas) {
                    HashMap data = (HashMap) datas;
                    // 获取工具名称
                    Object toolName = data.get("标题");
                    // Same lookup as in the favorites sheet: the "标题" value picks the tool, and
                    // the updates card is passed as the view.
                    ToolActions.openToolIfReady(getContext(), String.valueOf(toolName), historyView);
                }
            });
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.show();
            Window dialogWindow = bottomSheetDialog.getWindow();
            Objects.requireNonNull(dialogWindow).setWindowAnimations(R.style.BottomSheetAnimation);

        }
    }

    /**
     * 取消收藏对话框
     */
    public void showRemoveCollectDialog(ToolListAdapter adapter, View containerView, HashMap<String, String> item, int position) {
        // Uses getContext, so the fragment must still be attached when the long press arrives.
        Context ctx = getContext();
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(ctx));

        // 构建对话框
        AlertDialog dialog = new MaterialAlertDialogBuilder(ctx)
                .setView(binding.getRoot())
                .create();

        // 标题
        binding.titleText.setText("取消收藏");

        // 消息
        String tooltipName = item.get("标题");
        // For a favorite titled 计算器 the message reads 确定将【计算器】移除收藏吗; a map with no title puts null
        // in the brackets.
        String message = String.format("确定将【%s】移除收藏吗", tooltipName);
        binding.messageText.setText(message);

        // 按钮
        binding.cancelButton.setText("取消");
        binding.confirmButton.setText("移除");
        // 确认按钮使用主题色
        int fin = AppUtils.resolveThemeColor(ctx, R.attr.colorPrimary, R.color.md_theme_primary);
        // The confirm button takes the theme's colorPrimary, with the md_theme_primary colour
        // resource passed as fallback.
        binding.confirmButton.setBackgroundColor(fin);
        binding.animationView.setAnimation("toast_error.json");

        // 取消按钮
        binding.cancelButton.setOnClickListener(cancelView ->
                dialog.dismiss()
        );

        // 移除按钮
        binding.confirmButton.setOnClickListener(confirmView ->
                removeFromCollect(dialog, ctx, position, adapter, confirmView)
        );
        // The dialog is shown before its window width is changed. Cancel only dismisses, while
        // confirm hands the captured position and adapter to removeFromCollect.
        dialog.show();

        // 设置对话框窗口大小
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width, with the integer division done first: 1080 px gives
        // 108 * 8 = 864, and 1085 px also gives 864.
        layoutParams.width = (ctx.getResources().getDisplayMetrics().widthPixels / 10) * 8;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 移除收藏
     */
    public final void removeFromCollect(AlertDialog dialog, Context ctx, int collectPosition, ToolListAdapter adapter, View view) {
        // 1. 先关闭对话框
        dialog.dismiss();

        // 2. 获取 SharedPreferences
        SharedPreferences sf = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The list is read again from storage rather than taken from the adapter, so the index
        // refers to the stored order.
        String collectList = sf.getString("collect", "[]");
        // 3. 读取当前收藏列表
        ArrayList<HashMap<String, String>> list = GsonHolder.getGson().fromJson(collectList, new CollectListTypeToken(this).getType());

        // 4. 检查位置有效、列表存在且未越界
        if (collectPosition != -1 && list != null && collectPosition < list.size()) {

            // 5. 从提取到的列表中移除指定位置
            list.remove(collectPosition);

            // 6. 将修改后的列表写回 SharedPreferences
            sf.edit().putString("collect", GsonHolder.getGson().toJson(list)).apply();

            // 7. 更新适配器列表
            adapter.setList(list);

            // 8. 通知 RecyclerView 更新 UI
            adapter.notifyItemRemoved(collectPosition);
            // Reached only after the entry is removed, saved and the adapter updated; apply queues
            // the disk write, so the file may be written after this toast appears.
            Toast.makeText(ctx, "已取消收藏", Toast.LENGTH_SHORT).show();
        } else {
            // Covers a -1 position, a null parse result and an index past the end: position 2 on a
            // stored list of 2 entries lands here, and nothing is written.
            Toast.makeText(ctx, "操作失败：无效的条目位置", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 切换隐藏工具
     */
    public void toggleHideTool(boolean isShowed) {
        // True appends one category of type "2" at the end of items; false removes the last item,
        // whatever it is.
        if (isShowed) {
            hiddenItems.clear();

            // Built like addToolItem's maps but with two extra keys, "url" and "types", filled
            // below.
            HashMap toolItem = new HashMap<>();
            toolItem.put("title", "隐藏工具");
            toolItem.put("type", "2");
            toolItem.put("subtitle", "Hide Tool");
            toolItem.put("icon", ResourceCompatHelper.getDrawable(getContext(), R.drawable.lock));

            // 构建工具名称字符串（用|分隔）
            StringBuilder namesBuilder = new StringBuilder();
            // Three parallel strings hold one segment per JSON entry: entries {A, u1, x} and {B,
            // u2, y} give names "A|B", urls "u1|u2" and types "x|y".
            StringBuilder urlsBuilder = new StringBuilder();

            JSONArray jsonArray;
            StringBuilder typesBuilder = new StringBuilder();
            try {
                // Expects IndexActivity.toolUrl to hold a JSON object with a "list" array whose
                // entries each have "name", "url" and "type"; a missing key throws and ends the
                // loop.
                jsonArray = new JSONObject(IndexActivity.toolUrl).getJSONArray("list");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String name = obj.getString("name");
                String url = obj.getString("url");
                String types = obj.getString("type");

                // The separator is added only when the builder already holds text, which avoids a
                // leading "|".
                if (namesBuilder.length() > 0) {
                    namesBuilder.append("|");
                }
                namesBuilder.append(name);

                if (urlsBuilder.length() > 0) {
                    urlsBuilder.append("|");
                }
                urlsBuilder.append(url);

                if (typesBuilder.length() > 0) {
                    typesBuilder.append("|");
                }
                typesBuilder.append(types);

                }
            } catch (JSONException e) {
                // After a parse failure the category is still added, holding whatever entries were
                // read before the failure, possibly none.
                e.printStackTrace();
            }

            toolItem.put("name", namesBuilder.toString());
            toolItem.put("url", urlsBuilder.toString());
            toolItem.put("types", typesBuilder.toString());
            // The item goes at the end of items, which is the slot the false branch removes.
            items.add(toolItem);

            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            // items.size() - 1 is the new item's index: after the ten categories it is 10.
            adapter.notifyItemInserted(items.size() - 1);
        } else {
            try {
                // On an empty list the index is -1 and remove throws IndexOutOfBoundsException,
                // which is handled below with a toast.
                items.remove(items.size() - 1);
                // After the removal, the size equals the old last index: 11 items become 10, and
                // position 10 is reported as removed.
                adapter.notifyItemRangeRemoved(items.size(), 1);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "指针出错", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
