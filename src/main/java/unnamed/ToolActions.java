/*
 * Maps a tool title to the screen or dialog that serves it, and handles the clicks inside the
 * query dialogs it opens. openToolIfReady is the entry point: titles listed in
 * IndexActivity.taskToolUrl pass through an AsyncTaskRunner first, and the rest are posted to the
 * main looper; both paths end in startToolActivity. That method compares the title against every
 * known name and launches an Activity, an input dialog, a bottom sheet, a random-text view or a
 * deep link. Query handlers read the typed text from the clicked view's tag, open a loading dialog
 * and send a GET request through HttpClient with one of the callback classes, which closes that
 * dialog when the reply arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.LanZou.FolderActivity;
import com.app.htgjx2026.View.Movie.View.Home.LiveActivity;
import com.app.htgjx2026.View.Movie.View.Index.MovieIndexActivity;
import com.app.htgjx2026.View.Movie.View.Movie.PlayletActivity;
import com.app.htgjx2026.View.Tool.Calculator.BaseConverterActivity;
import com.app.htgjx2026.View.Tool.Calculator.BoyfriendRatingCalculationActivity;
import com.app.htgjx2026.View.Tool.Calculator.CalculatorActivity;
import com.app.htgjx2026.View.Tool.Calculator.ColorConverterActivity;
import com.app.htgjx2026.View.Tool.Calculator.CompoundInterestCalculatorActivity;
import com.app.htgjx2026.View.Tool.Calculator.CurrencyConverterActivity;
import com.app.htgjx2026.View.Tool.Calculator.DateCalculatorActivity;
import com.app.htgjx2026.View.Tool.Calculator.GirlfriendRatingCalculationActivity;
import com.app.htgjx2026.View.Tool.Calculator.RelativeActivity;
import com.app.htgjx2026.View.Tool.Calculator.TimestampConversionActivity;
import com.app.htgjx2026.View.Tool.Calculator.UnitConverterActivity;
import com.app.htgjx2026.View.Tool.Calculator.WorkValueCalculatorActivity;
import com.app.htgjx2026.View.Tool.Character.ChineseNumeralsActivity;
import com.app.htgjx2026.View.Tool.Character.LengthActivity;
import com.app.htgjx2026.View.Tool.Character.MiniEnglishActivity;
import com.app.htgjx2026.View.Tool.Character.NumberSuperSubScriptActivity;
import com.app.htgjx2026.View.Tool.Character.SpecialTextActivity;
import com.app.htgjx2026.View.Tool.Character.TextCountActivity;
import com.app.htgjx2026.View.Tool.Character.TextFilterActivity;
import com.app.htgjx2026.View.Tool.Character.TextLineNumberActivity;
import com.app.htgjx2026.View.Tool.Character.TextReplaceActivity;
import com.app.htgjx2026.View.Tool.Character.TextSegmentationActivity;
import com.app.htgjx2026.View.Tool.Character.TextShuffledActivity;
import com.app.htgjx2026.View.Tool.Character.VolumeActivity;
import com.app.htgjx2026.View.Tool.Character.WebPageActivity;
import com.app.htgjx2026.View.Tool.DailyLife.Anniversary.AnniversaryActivity;
import com.app.htgjx2026.View.Tool.DailyLife.CalendarActivity;
import com.app.htgjx2026.View.Tool.DailyLife.CompassActivity;
import com.app.htgjx2026.View.Tool.DailyLife.CreepShotActivity;
import com.app.htgjx2026.View.Tool.DailyLife.DrawActivity;
import com.app.htgjx2026.View.Tool.DailyLife.FlipClockActivity;
import com.app.htgjx2026.View.Tool.DailyLife.LevelActivity;
import com.app.htgjx2026.View.Tool.DailyLife.MarqueeActivity;
import com.app.htgjx2026.View.Tool.DailyLife.NoiseMeasurementActivity;
import com.app.htgjx2026.View.Tool.DailyLife.OilPriceActivity;
import com.app.htgjx2026.View.Tool.DailyLife.PomodoroActivity;
import com.app.htgjx2026.View.Tool.DailyLife.RandomlyDrawActivity;
import com.app.htgjx2026.View.Tool.DailyLife.RotatingTurntableActivity;
import com.app.htgjx2026.View.Tool.DailyLife.RulerActivity;
import com.app.htgjx2026.View.Tool.DailyLife.ScoreboardActivity;
import com.app.htgjx2026.View.Tool.DailyLife.SimulationCallActivity;
import com.app.htgjx2026.View.Tool.DailyLife.Sniff.SniffActivity;
import com.app.htgjx2026.View.Tool.DailyLife.StopwatchActivity;
import com.app.htgjx2026.View.Tool.DailyLife.TabletActivity;
import com.app.htgjx2026.View.Tool.DailyLife.TimeActivity;
import com.app.htgjx2026.View.Tool.DailyLife.TimerActivity;
import com.app.htgjx2026.View.Tool.DailyLife.TranslationActivity;
import com.app.htgjx2026.View.Tool.Development.Base64Activity;
import com.app.htgjx2026.View.Tool.Development.DomainQueryActivity;
import com.app.htgjx2026.View.Tool.Development.JsonFormatActivity;
import com.app.htgjx2026.View.Tool.Development.MorseCodeActivity;
import com.app.htgjx2026.View.Tool.Development.PingActivity;
import com.app.htgjx2026.View.Tool.Development.Rc4Activity;
import com.app.htgjx2026.View.Tool.Development.RequestActivity;
import com.app.htgjx2026.View.Tool.Development.SslActivity;
import com.app.htgjx2026.View.Tool.Development.WebSiteShouluActivity;
import com.app.htgjx2026.View.Tool.Development.WebSiteWeightActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinCoverActivity;
import com.app.htgjx2026.View.Tool.Extract.DouyinMusicActivity;
import com.app.htgjx2026.View.Tool.Extract.VideoParseActivity;
import com.app.htgjx2026.View.Tool.Other.ArgbColorActivity;
import com.app.htgjx2026.View.Tool.Other.GameActivity;
import com.app.htgjx2026.View.Tool.Other.GradientColorActivity;
import com.app.htgjx2026.View.Tool.Other.MaterialColorActivity;
import com.app.htgjx2026.View.Tool.Other.RandomActivity;
import com.app.htgjx2026.View.Tool.Picture.AvatarActivity;
import com.app.htgjx2026.View.Tool.Picture.BuyerShowActivity;
import com.app.htgjx2026.View.Tool.Picture.HandwritingPictureActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureBlurActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureColorActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureColorMakeActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureCompressActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureHideActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureNineActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureRecreationActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureShowCardActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureTextActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureUrlActivity;
import com.app.htgjx2026.View.Tool.Picture.PictureWatermarkActivity;
import com.app.htgjx2026.View.Tool.Picture.PlacardActivity;
import com.app.htgjx2026.View.Tool.Picture.QqBusinessCardActivity;
import com.app.htgjx2026.View.Tool.Picture.WallpaperActivity;
import com.app.htgjx2026.View.Tool.Picture.WallpapersActivity;
import com.app.htgjx2026.View.Tool.Picture.WzryImgActivity;
import com.app.htgjx2026.View.Tool.Picture.WzryInfoActivity;
import com.app.htgjx2026.View.Tool.Recreation.AlipayVoice.AlipayVoiceActivity;
import com.app.htgjx2026.View.Tool.Recreation.CoinTossActivity;
import com.app.htgjx2026.View.Tool.Recreation.DailyEnglishActivity;
import com.app.htgjx2026.View.Tool.Recreation.DayNewspaperActivity;
import com.app.htgjx2026.View.Tool.Recreation.DiceActivity;
import com.app.htgjx2026.View.Tool.Recreation.HistoryActivity;
import com.app.htgjx2026.View.Tool.Recreation.RandomBeautyActivity;
import com.app.htgjx2026.View.Tool.Recreation.WoodenFishActivity;
import com.app.htgjx2026.View.Tool.Recreation.dayArticleActivity;
import com.app.htgjx2026.View.Tool.Search.AbbreviationSearchActivity;
import com.app.htgjx2026.View.Tool.Search.AllPowerfulSearchActivity;
import com.app.htgjx2026.View.Tool.Search.AppSearchActivity;
import com.app.htgjx2026.View.Tool.Search.BMIIndexActivity;
import com.app.htgjx2026.View.Tool.Search.CommonNumbersActivity;
import com.app.htgjx2026.View.Tool.Search.CookBookActivity;
import com.app.htgjx2026.View.Tool.Search.GarbageSortingActivity;
import com.app.htgjx2026.View.Tool.Search.HoroscopeActivity;
import com.app.htgjx2026.View.Tool.Search.IconSearchActivity;
import com.app.htgjx2026.View.Tool.Search.MovieBoxOfficeActivity;
import com.app.htgjx2026.View.Tool.Search.MovieQuotesActivity;
import com.app.htgjx2026.View.Tool.Search.MusicSearchActivity;
import com.app.htgjx2026.View.Tool.Search.NetworkDiskActivity;
import com.app.htgjx2026.View.Tool.Search.PhoneAttributionActivity;
import com.app.htgjx2026.View.Tool.Search.PostCodeActivity;
import com.app.htgjx2026.View.Tool.Search.QqBandingActivity;
import com.app.htgjx2026.View.Tool.Search.WallpaperSearchActivity;
import com.app.htgjx2026.View.Tool.Search.WzryQueryActivity;
import com.app.htgjx2026.View.Tool.System.APKFileActivity;
import com.app.htgjx2026.View.Tool.System.ApkWithdrawActivity;
import com.app.htgjx2026.View.Tool.System.BingWallpaperActivity;
import com.app.htgjx2026.View.Tool.System.EmptyFileActivity;
import com.app.htgjx2026.View.Tool.System.NoticeActivity;
import com.app.htgjx2026.View.Tool.System.ScreenCheckActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按工具名称打开对应页面，以及各查询对话框的点击处理。
 */
public abstract class ToolActions {

    /**
     * 重名查询 “确定” 点击
     */
    public static void queryName(Context context, View view) {
        // The loading dialog opens before validation, so the rejecting branch below has to close
        // it again; on the request path NameQueryCallback closes it instead.
        AppUtils.showLoadingDialog(context);
        // The typed text arrives as the clicked view's tag; a null tag counts as empty under
        // TextUtils.isEmpty, while a tag that is not a String throws ClassCastException here,
        // after the loading dialog is already up.
        String name = (String) view.getTag();
        if (!TextUtils.isEmpty(name)) {
            // Uri.encode escapes spaces and non-ASCII characters, so a name with Chinese
            // characters or a space (which becomes %20) stays one query value.
            HttpClient.getInstance().get("https://api.pearktrue.cn/api/name/check.php?name=" + Uri.encode(name), new NameQueryCallback(context));
        } else {
            // Empty input: the dialog opened above is closed, and a toast explains the rejection.
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty handler: a cancel click on the name dialog runs no code here.
     */
    public static void onNameCancel(View view) {
    }

    public static void onNameNeutral(View view) {
    }

    /**
     * 经纬度查询 “确定” 点击
     */
    public static void queryGeo(Context context, View view) {
        // Same order as queryName: the loading dialog comes first, and every rejection below
        // closes it.
        AppUtils.showLoadingDialog(context);
        String input = (String) view.getTag();
        if (!TextUtils.isEmpty(input)) {
            // Splits on every comma; String.split drops trailing empty pieces, so "116.4," yields
            // one part, while "1,2,3" yields three; both fail the check below.
            String[] parts = input.split(",");
            // Only exactly two parts pass; for "116.4074,39.9042", lng becomes "116.4074" and lat
            // becomes "39.9042".
            if (parts.length == 2) {
                try {
                    String lng = parts[0].trim();
                    String lat = parts[1].trim();
                    // The user types longitude first, but latitude goes first in the query; both
                    // values are only trimmed, not parsed as numbers or URL-encoded, so "abc,def"
                    // is sent as it is.
                    HttpClient.getInstance().get("https://api.pearktrue.cn/api/map/?lat=" + lat + "&lng=" + lng, new GeoQueryCallback(context));
                } catch (NumberFormatException e) {
                    AppUtils.dismissCurrentDialog();
                    Toast.makeText(context, "无效的数字格式", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached for any part count other than two, including text with no comma at all.
                AppUtils.dismissCurrentDialog();
                Toast.makeText(context, "无效输入格式", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Empty or null tag: close the loading dialog and tell the user.
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onGeoCancel(View view) {
    }

    public static void onGeoNeutral(View view) {
    }

    /**
     * 资源嗅探 BottomSheet
     */
    public static void dismissSheet(BottomSheetDialog dialog, View view) {
        // Closes the sniff sheet without reading its input.
        dialog.dismiss();
    }

    /**
     * Closes the sheet, then passes the typed address unchanged, possibly empty, to SniffActivity
     * as the "url" extra; no check is made here.
     */
    public static void sniffFromSheet(BottomSheetDialog dialog, Context context, BottomSheetInputBinding binding, View view) {
        dialog.dismiss();
        Intent intent = new Intent(context, SniffActivity.class);
        intent.putExtra("url", binding.inputEdit.getText().toString());
        context.startActivity(intent);
    }


    /**
     * 对联生成 BottomSheet 的“复制” 点击
     */
    public static void copyCouplet(Context context, CoupletDialogBinding binding, View view) {
        // Copies whatever resultText shows at click time, so before a successful generation the
        // clipboard gets the view's initial text; any exception, such as a missing clipboard
        // service, becomes a failure toast.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", binding.resultText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 答案之书 “确定” 点击
     */
    public static void queryAnswerBook(Context context, View view) {
        // Same flow as queryName, with the encoded question sent as the query and
        // AnswerBookCallback building the result dialog.
        AppUtils.showLoadingDialog(context);
        String question = (String) view.getTag();
        if (!TextUtils.isEmpty(question)) {
            HttpClient.getInstance().get("https://api.pearktrue.cn/api/answersbook/?question=" + Uri.encode(question), new AnswerBookCallback(context));
        } else {
            // The loading dialog opened above is closed here, because no request will close it.
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 恋爱话术 “确定” 点击
     */
    public static void queryLoveTalk(Context context, View view) {
        // Same flow, sending the other party's message; LoveAnswerCallback reads question and
        // answer from the top level of the reply.
        AppUtils.showLoadingDialog(context);
        String message = (String) view.getTag();
        if (!TextUtils.isEmpty(message)) {
            HttpClient.getInstance().get("https://api.pearktrue.cn/api/love/?question=" + Uri.encode(message), new LoveAnswerCallback(context));
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onLoveCancel(View view) {
    }

    public static void onLoveNeutral(View view) {
    }

    /**
     * QQ 临时会话 BottomSheet
     */
    public static void dismissQqSheet(BottomSheetDialog dialog, View view) {
        // Only closes the sheet; the deep-link launch lives in the confirm listener built in
        // startToolActivity.
        dialog.dismiss();
    }

    /**
     * Empty cancel handler for the answer-book input dialog; the neutral handler below is empty as
     * well.
     */
    public static void onAnswerCancel(View view) {
    }

    public static void onAnswerNeutral(View view) {
    }

    /**
     * IP 地址查询 “确定” 点击
     */
    public static void queryIp(Context context, View view) {
        // Opens the loading dialog before the empty check, so the else branch closes it again.
        AppUtils.showLoadingDialog(context);
        String ip = (String) view.getTag();
        if (!TextUtils.isEmpty(ip)) {
            // The address is appended without encoding, unlike the other queries, and full=1 is
            // sent with it; IpQueryCallback then reads the reply's result object.
            HttpClient.getInstance().get("https://apis.tianapi.com/ipquery/index?key=YOUR_TIANAPI_KEY&ip=" + ip + "&full=1", new IpQueryCallback(context));
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty cancel handler for the IP dialog; its neutral button is wired to queryLocalIp instead.
     */
    public static void onIpCancel(View view) {
    }

    /**
     * IP 地址查询 “使用自己的IP” 点击
     */
    public static void queryLocalIp(Context context, View view) {
        // Sends no ip parameter, so the lookup describes the caller's own address; the view is
        // ignored and there is nothing to validate, so the request always goes out and
        // TianIpQueryCallback closes the loading dialog.
        AppUtils.showLoadingDialog(context);
        HttpClient.getInstance().get("https://apis.tianapi.com/ipquery/index?key=YOUR_TIANAPI_KEY&full=1", new TianIpQueryCallback(context));
    }

    /**
     * 骚扰电话查询 “确定” 点击
     */
    public static void queryPhone(Context context, View view) {
        // Loading dialog first, as in the other query handlers.
        AppUtils.showLoadingDialog(context);
        String phoneNumber = (String) view.getTag();
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The number is URI-encoded into the mobile parameter; PhoneQueryCallback expects both
            // an info object and a data array in the reply.
            HttpClient.getInstance().get("https://api.pearktrue.cn/api/phone/?mobile=" + Uri.encode(phoneNumber), new PhoneQueryCallback(context));
        } else {
            AppUtils.dismissCurrentDialog();
            Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty cancel and neutral handlers for the phone dialog.
     */
    public static void onPhoneCancel(View view) {
    }

    public static void onPhoneNeutral(View view) {
    }

    /**
     * 任务可直接执行时，在主线程打开工具
     */
    public static void startToolOnMain(final Context context, final String title, final View view) {
        // Delegates straight to startToolActivity; the caller chooses the thread by posting this
        // call to the main looper.
        startToolActivity(context, title, view);
    }

    /**
     * 不在 IndexActivity.taskToolUrl 中的工具，在主线程打开
     */
    public static void startToolDeferred(final Context context, final String title, final View view) {
        // It is identical to startToolOnMain and is used for titles not listed in
        // IndexActivity.taskToolUrl.
        startToolActivity(context, title, view);
    }

    /**
     * 列在 IndexActivity.taskToolUrl 中的工具需先完成任务再打开；其余直接在主线程打开
     */
    public static void openToolIfReady(final Context context, final String title, final View view) {
        // Only titles in IndexActivity.taskToolUrl go through AsyncTaskRunner. All other titles
        // open on a later main-loop pass without any task.
        if (IndexActivity.taskToolUrl.contains(title)) {
            // The callback sets what happens after the task: success re-enters startToolActivity
            // through a post to the main looper, so the launch runs on the UI thread whichever
            // thread reports success.
            final AsyncTaskRunner task = new AsyncTaskRunner(context, new AsyncTaskRunner.Callback() {
                @Override
                public void onSuccess() {
                    // relaunchTool below is only a named wrapper around startToolActivity.
                    new Handler(Looper.getMainLooper()).post(() -> relaunchTool(context, title, view));
                }

                private void relaunchTool(Context context, String title, View view) {
                    startToolActivity(context, title, view);
                }

                @Override
                public void onFailure(String message) {
                    // Failure shows a toast with the runner's message, and the tool does not open.
                    Toast.makeText(context, "任务失败: " + message, Toast.LENGTH_SHORT).show();
                }
            });
            // If the runner reports that the task can be skipped, the tool opens on a later
            // main-loop pass and execute is not called.
            if (task.canRunDirectly()) {
                new Handler(Looper.getMainLooper()).post(() -> startToolOnMain(context, title, view));
            } else {
                // Otherwise the task runs on the shared IndexActivity.executor, and the tool opens
                // only from onSuccess above.
                task.execute(IndexActivity.executor);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> startToolDeferred(context, title, view));
        }
    }


    /**
     * 按工具名称启动对应页面或弹出对应对话框
     */
    public static void startToolActivity(Context context, String title, View view) {
        // The cast comes first, so a context that is not an Activity throws ClassCastException
        // before any title is compared, even for branches that use context alone.
        Activity currentActivity = (Activity) context;
        // Built on every call, but only seven branches below pass it; it ties the tapped view to
        // the transition name shared_element_end_root for those launches.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(currentActivity, view, "shared_element_end_root");


        // Each title is tested by its own if, not else-if, so every comparison runs on every call;
        // a title that matches nothing does nothing, and a title matched by two branches would run
        // both.
        if (title.equals("指南针")) {
            Intent intent = new Intent(context, CompassActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("跑马灯字幕")) {
            Intent intent = new Intent(context, MarqueeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("打字板")) {
            Intent intent = new Intent(context, TabletActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("刻度尺")) {
            Intent intent = new Intent(context, RulerActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("水平仪")) {
            Intent intent = new Intent(context, LevelActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("在线翻译")) {
            Intent intent = new Intent(context, TranslationActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("屏幕时间")) {
            Intent intent = new Intent(context, TimeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("屏幕时间(翻页)")) {
            // Refers to the same FlipClockActivity as the import, through its fully qualified
            // name.
            Intent intent = new Intent(context, com.app.htgjx2026.View.Tool.DailyLife.FlipClockActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("做个决定")) {
            Intent intent = new Intent(context, RotatingTurntableActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("指尖选择")) {
            Intent intent = new Intent(context, RandomlyDrawActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("分贝仪")) {
            Intent intent = new Intent(context, NoiseMeasurementActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("记分板")) {
            Intent intent = new Intent(context, ScoreboardActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("简易画板")) {
            Intent intent = new Intent(context, DrawActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("历史上的今天")) {
            Intent intent = new Intent(context, HistoryActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("模拟来电")) {
            Intent intent = new Intent(context, SimulationCallActivity.class);
            context.startActivity(intent);
        }
        // This and the next six branches launch with options.toBundle(), the shared-element
        // transition from the tapped view; the other Activity launches here use a plain
        // startActivity.
        if (title.equals("万年历")) {
            Intent intent = new Intent(context, CalendarActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("秒表")) {
            Intent intent = new Intent(context, StopwatchActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("计时器")) {
            Intent intent = new Intent(context, TimerActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("倒数日")) {
            Intent intent = new Intent(context, AnniversaryActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("番茄专注")) {
            Intent intent = new Intent(context, PomodoroActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("全国油价")) {
            Intent intent = new Intent(context, OilPriceActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        if (title.equals("偷拍检测")) {
            Intent intent = new Intent(context, CreepShotActivity.class);
            context.startActivity(intent, options.toBundle());
        }
        // Starts the live-TV screen with a plain launch and no extras.
        if (title.equals("IPTV电视直播")) {
            Intent intent = new Intent(context, LiveActivity.class);
            context.startActivity(intent);
        }
        // RandomBeautyActivity serves nine titles, told apart only by the "type" extra, a string
        // from "1" to "9" in the order listed here.
        if (title.equals("随机美女视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "1");
            context.startActivity(intent);
        }
        if (title.equals("随机白丝视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "2");
            context.startActivity(intent);
        }
        if (title.equals("随机黑丝视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "3");
            context.startActivity(intent);
        }
        if (title.equals("随机热舞视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "4");
            context.startActivity(intent);
        }
        if (title.equals("随机变装视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "5");
            context.startActivity(intent);
        }
        if (title.equals("随机清纯视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "6");
            context.startActivity(intent);
        }
        if (title.equals("随机萝莉视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "7");
            context.startActivity(intent);
        }
        if (title.equals("随机吊带视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "8");
            context.startActivity(intent);
        }
        if (title.equals("随机慢摇视频")) {
            Intent intent = new Intent(context, RandomBeautyActivity.class);
            intent.putExtra("type", "9");
            context.startActivity(intent);
        }
        // The two daily reading screens below take no extras.
        if (title.equals("每日一文")) {
            Intent intent = new Intent(context, dayArticleActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("每日早报")) {
            Intent intent = new Intent(context, DayNewspaperActivity.class);
            context.startActivity(intent);
        }
        // Opens a text-input dialog instead of a screen; its confirm click reaches queryAnswerBook
        // with the clicked view, whose tag carries the question.
        if (title.equals("答案之书")) {
            AppUtils.showInputDialog(currentActivity, "答案之书", "请填写你要查询的答案", true, "确定", "取消", null,
                    view1 -> queryAnswerBook(context, view1),
                    view1 -> onAnswerCancel(view1),
                    view1 -> onAnswerNeutral(view1));
        }
        if (title.equals("电子木鱼")) {
            Intent intent = new Intent(context, WoodenFishActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("每日英语")) {
            Intent intent = new Intent(context, DailyEnglishActivity.class);
            context.startActivity(intent);
        }
        // Launches the voice screen directly, with no extras.
        if (title.equals("支付宝到账语音")) {
            Intent intent = new Intent(context, AlipayVoiceActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("抛硬币")) {
            Intent intent = new Intent(context, CoinTossActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("摇骰子")) {
            Intent intent = new Intent(context, DiceActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("手机壁纸提取")) {
            Intent intent = new Intent(context, WallpaperActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("屏幕坏点检测")) {
            Intent intent = new Intent(context, ScreenCheckActivity.class);
            context.startActivity(intent);
        }
        // Opens system Settings first, then tries to start the system UI DemoMode component on top
        // of it; if that component cannot be started, the exception is caught and printed, and the
        // user stays in Settings.
        if (title.equals("系统界面调节")) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
            try {
                // A fresh explicit Intent is needed here, because the one above is an implicit
                // settings action.
                intent = new Intent();
                ComponentName cn = new ComponentName("com.android.systemui", "com.android.systemui.DemoMode");
                intent.setComponent(cn);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Device details come from AppUtils, not from a separate screen.
        if (title.equals("查看设备信息")) {
            AppUtils.showDeviceInfo(context);
        }
        // The system-tool branches from here launch their screens plainly, with no extras or
        // transition.
        if (title.equals("APK提取")) {
            Intent intent = new Intent(context, ApkWithdrawActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("通知自己")) {
            Intent intent = new Intent(context, NoticeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("空文件夹清理")) {
            Intent intent = new Intent(context, EmptyFileActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("安装包查询")) {
            Intent intent = new Intent(context, APKFileActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("必应壁纸")) {
            Intent intent = new Intent(context, BingWallpaperActivity.class);
            context.startActivity(intent);
        }
        // The picture-tool branches below use plain launches with no extras.
        if (title.equals("壁纸大全")) {
            Intent intent = new Intent(context, WallpapersActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("头像大全")) {
            Intent intent = new Intent(context, AvatarActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("王者荣耀图集")) {
            Intent intent = new Intent(context, WzryImgActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("一图识英雄")) {
            Intent intent = new Intent(context, WzryInfoActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片转链接")) {
            Intent intent = new Intent(context, PictureUrlActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("小人举牌生成图")) {
            Intent intent = new Intent(context, PlacardActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片压缩")) {
            Intent intent = new Intent(context, PictureCompressActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片取色器")) {
            Intent intent = new Intent(context, PictureColorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("九宫格切图")) {
            Intent intent = new Intent(context, PictureNineActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("手写字图片生成")) {
            Intent intent = new Intent(context, HandwritingPictureActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("纯色图片生成")) {
            Intent intent = new Intent(context, PictureColorMakeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("隐藏图制作")) {
            Intent intent = new Intent(context, PictureHideActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("买家秀福利")) {
            Intent intent = new Intent(context, BuyerShowActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("娱乐图片生成")) {
            Intent intent = new Intent(context, PictureRecreationActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片文字化")) {
            Intent intent = new Intent(context, PictureTextActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片高斯模糊化")) {
            Intent intent = new Intent(context, PictureBlurActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("举牌图片生成")) {
            Intent intent = new Intent(context, PictureShowCardActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图片水印")) {
            Intent intent = new Intent(context, PictureWatermarkActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("QQ名片生成")) {
            Intent intent = new Intent(context, QqBusinessCardActivity.class);
            context.startActivity(intent);
        }

        // Search-tool branches: each opens its own screen without extras.
        if (title.equals("万能搜索")) {
            Intent intent = new Intent(context, AllPowerfulSearchActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("网盘搜索")) {
            Intent intent = new Intent(context, NetworkDiskActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("音乐搜索器")) {
            Intent intent = new Intent(context, MusicSearchActivity.class);
            context.startActivity(intent);
        }
        // This title and the later 影视大全 and 影视解析园 all open MovieIndexActivity.
        if (title.equals("影视搜索")) {
            Intent intent = new Intent(context, MovieIndexActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("短剧搜索")) {
            Intent intent = new Intent(context, PlayletActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("软件搜索")) {
            Intent intent = new Intent(context, AppSearchActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("壁纸搜索")) {
            Intent intent = new Intent(context, WallpaperSearchActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("图标库搜索")) {
            Intent intent = new Intent(context, IconSearchActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("拼音缩写查询")) {
            Intent intent = new Intent(context, AbbreviationSearchActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("王者荣耀最低战力查询")) {
            Intent intent = new Intent(context, WzryQueryActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("手机号归属地查询")) {
            Intent intent = new Intent(context, PhoneAttributionActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("Q绑查询")) {
            Intent intent = new Intent(context, QqBandingActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("星座运势查询")) {
            Intent intent = new Intent(context, HoroscopeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("BMI指数查询")) {
            Intent intent = new Intent(context, BMIIndexActivity.class);
            context.startActivity(intent);
        }
        // The IP dialog is the only input dialog here with a neutral label, "使用自己的IP"; that
        // button's click goes to queryLocalIp, so the lookup needs no typed address.
        if (title.equals("IP地址查询")) {
            AppUtils.showInputDialog(currentActivity, "IP地址查询", "请填写你要查询的IP地址", true, "确定", "取消", "使用自己的IP",
                    view1 -> queryIp(context, view1),
                    view1 -> onIpCancel(view1),
                    view1 -> queryLocalIp(context, view1));
        }
        // Phone dialog; its confirm goes to queryPhone, which handles empty input itself.
        if (title.equals("骚扰电话查询")) {
            AppUtils.showInputDialog(currentActivity, "骚扰电话查询", "请填写你要查询的电话号", true, "确定", "取消", null,
                    view1 -> queryPhone(context, view1),
                    view1 -> onPhoneCancel(view1),
                    view1 -> onPhoneNeutral(view1));
        }
        // Web-backed tools reuse BrowserActivity and pass a fixed page address in the "url" extra.
        if (title.equals("快递查询")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://page.cainiao.com/guoguo/app-myexpress-taobao/search-express.html");
            context.startActivity(intent);
        }
        // Name dialog: confirm reaches queryName, which reads the typed name from the view's tag.
        if (title.equals("重名查询")) {
            AppUtils.showInputDialog(currentActivity, "重名查询", "请填写你要查询的姓名", true, "确定", "取消", null,
                    view1 -> queryName(context, view1),
                    view1 -> onNameCancel(view1),
                    view1 -> onNameNeutral(view1));
        }
        if (title.equals("菜谱查询")) {
            Intent intent = new Intent(context, CookBookActivity.class);
            context.startActivity(intent);
        }
        // The hint shows the "longitude,latitude" form that queryGeo splits on the comma.
        if (title.equals("经纬度查询")) {
            AppUtils.showInputDialog(currentActivity, "经纬度查询", "请填写你要查询的经纬度(例如:116.4074,39.9042)", true, "确定", "取消", null,
                    view1 -> queryGeo(context, view1),
                    view1 -> onGeoCancel(view1),
                    view1 -> onGeoNeutral(view1));
        }
        if (title.equals("常用号码查询")) {
            Intent intent = new Intent(context, CommonNumbersActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("今日电影票房排行")) {
            Intent intent = new Intent(context, MovieBoxOfficeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("垃圾分类查询")) {
            Intent intent = new Intent(context, GarbageSortingActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("电影台词搜索")) {
            Intent intent = new Intent(context, MovieQuotesActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("邮编查询")) {
            Intent intent = new Intent(context, PostCodeActivity.class);
            context.startActivity(intent);
        }
        // 该名称没有对应的操作，比较结果未使用
        title.equals("节日倒数日");
        // Extraction tools: each opens its own screen and reads its input there.
        if (title.equals("抖音短视频提取")) {
            Intent intent = new Intent(context, DouyinActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("抖音音频提取")) {
            Intent intent = new Intent(context, DouyinMusicActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("抖音图集提取")) {
            Intent intent = new Intent(context, DouyinCoverActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("影视解析")) {
            Intent intent = new Intent(context, VideoParseActivity.class);
            context.startActivity(intent);
        }


        // Both of these titles open the same screen as 影视搜索.
        if (title.equals("影视大全")) {
            Intent intent = new Intent(context, MovieIndexActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("影视解析园")) {
            Intent intent = new Intent(context, MovieIndexActivity.class);
            context.startActivity(intent);
        }
        // Builds a bottom sheet from the shared input layout; confirm closes it and forwards the
        // typed address to SniffActivity through sniffFromSheet.
        if (title.equals("资源嗅探")) {
            BottomSheetInputBinding binding = BottomSheetInputBinding.inflate(LayoutInflater.from(context));
            // Uses the BottomSheetEdit style; the later temporary-session sheet is built without a
            // style argument.
            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            dialog.setContentView(binding.getRoot());

            binding.titleView.setText("资源嗅探");
            binding.messageView.setText("嗅探网页中的图片、视频、音频等资源文件");
            binding.inputLayout.setHint("请输入网址");
            binding.cancelButton.setText("取消");
            binding.confirmButton.setText("确定");

            // Cancel only closes the sheet.
            binding.cancelButton.setOnClickListener(view1 -> dismissSheet(dialog, view1));
            binding.confirmButton.setOnClickListener(view1 -> sniffFromSheet(dialog, context, binding, view1));


            dialog.show();
            // Window animations are set after show(); getWindow() must not return null, or
            // requireNonNull throws NullPointerException after the sheet is already visible.
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);

        }
        if (title.equals("网页源码获取")) {
            Intent intent = new Intent(context, WebPageActivity.class);
            context.startActivity(intent);
        }

        // Couplet sheet: the generate button sends the first line to a remote template and writes
        // the returned line into resultText, and the copy button copies whatever that view shows.
        if (title.equals("对联生成")) {
            final CoupletDialogBinding binding = CoupletDialogBinding.inflate(LayoutInflater.from(context));
            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            dialog.setContentView(binding.getRoot());
            binding.titleView.setText("对联生成");
            binding.messageView.setText("你输入上联自动生成下联,仅支持中文哦");
            binding.inputLayout.setHint("请输入上联");
            binding.copyButton.setText("复制");
            binding.generateButton.setText("生成");
            // The copy listener reads resultText at click time, not at setup time.
            binding.copyButton.setOnClickListener(view1 -> copyCouplet(context, binding, view1));

            binding.generateButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // On each generate click, a watcher is registered that turns the error
                            // display off whenever the text changes, so the message set for an
                            // empty submit disappears once the user types.
                            binding.inputEdit.addTextChangedListener(
                                    new TextWatcher() {
                                        @Override
                                        public void onTextChanged(
                                                CharSequence s, int start, int before, int count) {
                                            binding.inputLayout.setErrorEnabled(false);
                                        }

                                        @Override
                                        public void beforeTextChanged(
                                                CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                        }
                                    });
                            String inputText = binding.inputEdit.getText().toString();
                            // Empty input stops here with an inline error, and no request is sent.
                            if (inputText.isEmpty()) {
                                binding.inputLayout.setError("请输入内容");
                                return;
                            }
                            // RemoteConfig.getCouplet() supplies a format pattern whose
                            // placeholder receives the URI-encoded text; a pattern with no
                            // placeholder silently drops the text, and one with two placeholders
                            // throws MissingFormatArgumentException.
                            String url = String.format(RemoteConfig.getCouplet(), Uri.encode(inputText));
                            // This request opens no loading dialog, so none needs closing in
                            // either callback method.
                            HttpClient.getInstance().get(url, new HttpCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // Expects data.keyword and data.text; a missing key throws
                                        // JSONException, which is printed and leaves resultText
                                        // unchanged.
                                        JSONObject dataObject = jsonObject.getJSONObject("data");
                                        String keyword = dataObject.getString("keyword");
                                        String result = dataObject.getString("text");
                                        System.out.println("Keyword: " + keyword);
                                        System.out.println("Text: " + result);
                                        // Only text is displayed; keyword goes to standard output
                                        // alone.
                                        binding.resultText.setText(result);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    // Network failures are only printed; the sheet shows no error.
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
            // Shown after both listeners are attached, then given the shared window animation.
            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);

        }
        // Ten titles share TextShareHelper.showRandomText and differ only in the integer index, 0
        // to 9, in the order written here.
        if (title.equals("舔狗日记")) {
            TextShareHelper.showRandomText(context, 0);
        }
        if (title.equals("随机笑话")) {
            TextShareHelper.showRandomText(context, 1);
        }
        if (title.equals("我在人间凑数的日子")) {
            TextShareHelper.showRandomText(context, 2);
        }
        if (title.equals("随机一言")) {
            TextShareHelper.showRandomText(context, 3);
        }

        if (title.equals("疯狂星期四文案")) {
            TextShareHelper.showRandomText(context, 4);
        }
        if (title.equals("毒鸡汤")) {
            TextShareHelper.showRandomText(context, 5);
        }
        if (title.equals("朋友圈文案")) {
            TextShareHelper.showRandomText(context, 6);
        }
        if (title.equals("彩虹屁")) {
            TextShareHelper.showRandomText(context, 7);
        }
        if (title.equals("爱情公寓语录")) {
            TextShareHelper.showRandomText(context, 8);
        }
        if (title.equals("脑筋急转弯")) {
            TextShareHelper.showRandomText(context, 9);
        }

        // Message dialog: confirm reaches queryLoveTalk with the typed message in the view's tag.
        if (title.equals("恋爱话术")) {
            AppUtils.showInputDialog(currentActivity, "恋爱话术", "请输入对方发来的内容", true, "确定", "取消", null,
                    view1 -> queryLoveTalk(context, view1),
                    view1 -> onLoveCancel(view1),
                    view1 -> onLoveNeutral(view1));
        }
        // The text-tool branches from here open their own screens with plain launches.
        if (title.equals("文本替换")) {
            Intent intent = new Intent(context, TextReplaceActivity.class);
            context.startActivity(intent);
        }

        if (title.equals("文本计数")) {
            Intent intent = new Intent(context, TextCountActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("文本筛选")) {
            Intent intent = new Intent(context, TextFilterActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("文本打乱顺序")) {
            Intent intent = new Intent(context, TextShuffledActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("文本文件分割")) {
            Intent intent = new Intent(context, TextSegmentationActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("文本增加行号")) {
            Intent intent = new Intent(context, TextLineNumberActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("长度单位换算")) {
            Intent intent = new Intent(context, LengthActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("体积单位换算")) {
            Intent intent = new Intent(context, VolumeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("特殊文字生成")) {
            Intent intent = new Intent(context, SpecialTextActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("迷你英文生成")) {
            Intent intent = new Intent(context, MiniEnglishActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("数字转中文")) {
            Intent intent = new Intent(context, ChineseNumeralsActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("数字转上下标")) {
            Intent intent = new Intent(context, NumberSuperSubScriptActivity.class);
            context.startActivity(intent);
        }
        // Calculator-style tools open their own screens, except the mortgage entry below, which
        // loads a web page.
        if (title.equals("工作性价比计算")) {
            Intent intent = new Intent(context, WorkValueCalculatorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("男朋友评分计算")) {
            Intent intent = new Intent(context, BoyfriendRatingCalculationActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("女朋友评分计算")) {
            Intent intent = new Intent(context, GirlfriendRatingCalculationActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("计算器")) {
            Intent intent = new Intent(context, CalculatorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("日期计算器")) {
            Intent intent = new Intent(context, DateCalculatorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("时间戳转换")) {
            Intent intent = new Intent(context, TimestampConversionActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("复利计算器")) {
            Intent intent = new Intent(context, CompoundInterestCalculatorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("单位换算")) {
            Intent intent = new Intent(context, UnitConverterActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("亲戚称呼计算器")) {
            Intent intent = new Intent(context, RelativeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("汇率换算")) {
            Intent intent = new Intent(context, CurrencyConverterActivity.class);
            context.startActivity(intent);
        }
        // Like the parcel lookup, handled by BrowserActivity with a fixed page address in "url".
        if (title.equals("房贷计算")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://m.fang.com/tools/?c=tools&a=worldJisuan");
            context.startActivity(intent);
        }
        if (title.equals("颜色转换")) {
            Intent intent = new Intent(context, ColorConverterActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("进制转换")) {
            Intent intent = new Intent(context, BaseConverterActivity.class);
            context.startActivity(intent);
        }
        // Developer-tool branches: each opens its own screen, except the regex entry, which loads
        // a reference page in BrowserActivity.
        if (title.equals("Json格式化")) {
            Intent intent = new Intent(context, JsonFormatActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("摩斯电码")) {
            Intent intent = new Intent(context, MorseCodeActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("RC4加解密")) {
            Intent intent = new Intent(context, Rc4Activity.class);
            context.startActivity(intent);
        }
        if (title.equals("Base64加解密")) {
            Intent intent = new Intent(context, Base64Activity.class);
            context.startActivity(intent);
        }
        if (title.equals("请求测试")) {
            Intent intent = new Intent(context, RequestActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("正则表达式")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", "https://docs.example/regex-reference");
            context.startActivity(intent);
        }
        if (title.equals("SSL证书查询")) {
            Intent intent = new Intent(context, SslActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("Ping测试")) {
            Intent intent = new Intent(context, PingActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("域名解析查询")) {
            Intent intent = new Intent(context, DomainQueryActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("网站权重查询")) {
            Intent intent = new Intent(context, WebSiteWeightActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("网站收录查询")) {
            Intent intent = new Intent(context, WebSiteShouluActivity.class);
            context.startActivity(intent);
        }

        // Temporary-session sheet: it uses the default bottom-sheet theme but still gets the
        // shared window animation after show().
        if (title.equals("QQ临时会话")) {
            BottomSheetInputBinding binding = BottomSheetInputBinding.inflate(LayoutInflater.from(context));
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(binding.getRoot());

            binding.titleView.setText("QQ临时会话");
            binding.messageView.setText("此功能仅适应于已开启临时会话权限的QQ");
            binding.inputLayout.setHint("请输入QQ号");
            binding.cancelButton.setText("取消");
            binding.confirmButton.setText("确定");

            // Cancel only closes the sheet through dismissQqSheet.
            binding.cancelButton.setOnClickListener(view1 -> dismissQqSheet(dialog, view1));

            binding.confirmButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String qqNumber = binding.inputEdit.getText().toString();
                            // Empty input enables and sets the inline error and leaves the sheet
                            // open; any other input closes the sheet before the launch.
                            if (TextUtils.isEmpty(qqNumber)) {
                                binding.inputLayout.setErrorEnabled(true);
                                binding.inputLayout.setError("输入内容不能为空");
                            } else {
                                dialog.dismiss();
                                // The number is inserted into the mqqwpa URI without encoding or a
                                // digit check, and the ActivityNotFoundException that
                                // startActivity raises when no app handles the scheme is not
                                // caught here.
                                Intent intent =
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                        "mqqwpa://im/chat?chat_type=wpa&uin="
                                                                + qqNumber
                                                                + "&version=1"));
                                context.startActivity(intent);
                            }
                        }
                    });

            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);
        }
        if (title.equals("QQ快捷跳转")) {
            // A single-choice list with ten labels; a positive click opens the mqqapi forward URI
            // that matches the checked row, and the negative button has no listener, so it only
            // closes the dialog.
            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(
                            "确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position comes from the dialog's list view;
                                    // setSingleChoiceItems below preselects index 0, so pressing
                                    // 确定 without touching the list opens the first entry.
                                    int checkedItem =
                                            ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    // -1 means no row is checked, and nothing launches; indexes 0
                                    // to 9 follow the label array order, and each url_prefix is
                                    // passed through as an opaque string.
                                    if (checkedItem != -1) {
                                        if (checkedItem == 0) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")));
                                        }
                                        if (checkedItem == 1) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9oNS5xem9uZS5xcS5jb20vY2xvc2UvcmFuaz8=")));
                                        }
                                        if (checkedItem == 2) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly92aXAucXEuY29tL2NsaWVudC9mcl9pbmRleC5odG1sPw==")));
                                        }
                                        if (checkedItem == 3) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly92aXAucXEuY29tL2NsaWVudC9ncm91cGNsb25lPw==")));
                                        }
                                        if (checkedItem == 4) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9hY2NvdW50cy5xcS5jb20v")));
                                        }
                                        if (checkedItem == 5) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9jbHViLnZpcC5xcS5jb20vbWVkYWwvbWluZT9fd3Y9MTY3NzcyMTYmX3d3dj00Jl93dng9MTA=")));
                                        }
                                        if (checkedItem == 6) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9qaWF6aGFuZy5xcS5jb20vd2FwL2hlYWx0aC9kaXN0L2hvbWUvaW5kZXguaHRtbD91ZmxhZz0xNzI3ODcwMzQwODgzIy8=")));
                                        }
                                        if (checkedItem == 7) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9jcmVkaXQuZ2FtZXNhZmUucXEuY29tL3N0YXRpYy9nYW1lY3JlZGl0X3JlZmFjdG9yL2luZGV4Lmh0bWwjL2luZGV4Pw==")));
                                        }
                                        if (checkedItem == 8) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cDovL2ltZ2NhY2hlLnFxLmNvbS9xem9uZS93ZWIvbG9hZDIuaHRtPw==")));
                                        }
                                        if (checkedItem == 9) {
                                            context.startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly9pbWdjYWNoZS5xcS5jb20vcXpvbmUvd2ViL3F6b25lX3N1Ym1pdF9jbG9zZS5odG1sPw==")));
                                        }
                                    }
                                }
                            })
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(
                            new CharSequence[]{
                                    "单项好友管理",
                                    "亲密度排行榜",
                                    "QQ好友克隆",
                                    "QQ群克隆",
                                    "QQ安全中心",
                                    "QQ所有铭牌",
                                    "实名认证查询",
                                    "腾讯游戏信用",
                                    "开启QQ空间",
                                    "关闭QQ空间"
                            },
                            0,
                            null)
                    .create();
            // The title is set on the built dialog rather than the builder, before show() displays
            // it.
            dialog.setTitle("QQ快捷跳转");
            dialog.show();
        }
        // The same URI as row 0 of the quick-jump list, reached directly under its own title
        // without the chooser.
        if (title.equals("QQ单项好友管理")) {
            context.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0=")));
        }
        // No screen opens for this title; only a message dialog with usage text appears.
        if (title.equals("APK.1安装器")) {
            AppUtils.showMessageDialog(context, "APK.1安装器", "解决QQ/微信无法打开APK的问题\n\n使用方法：用其它应用打开>选择Apk.1安装器>安装", 1);
        }
        // The colour tools and the random-number tool below use plain launches.
        if (title.equals("MD配色参考")) {
            Intent intent = new Intent(context, MaterialColorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("RGB调色板")) {
            Intent intent = new Intent(context, ArgbColorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("渐变色调色")) {
            Intent intent = new Intent(context, GradientColorActivity.class);
            context.startActivity(intent);
        }
        if (title.equals("随机数生成")) {
            Intent intent = new Intent(context, RandomActivity.class);
            context.startActivity(intent);
        }


        // The last title checked; the method then returns whether or not anything matched.
        if (title.equals("小霸王游戏机")) {
            Intent intent = new Intent(context, GameActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 根据 type 用内置浏览器("1")、外部应用("2")或文件夹页面打开链接
     */
    public static void openByType(Context context, String toolName, String url, String type) {
        // equals is called on type, so a null type throws NullPointerException; "1" opens the
        // in-app browser with the URL in "url".
        if (type.equals("1")) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        } else if (type.equals("2")) {
            // "2" hands the URL to whichever external app handles ACTION_VIEW for it; the call is
            // not wrapped, so a URL with no handler throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            // Every other value, such as "3" or an empty string, opens FolderActivity with both
            // the tool name and the URL as extras.
            Intent intent = new Intent(context, FolderActivity.class);
            intent.putExtra("name", toolName);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

}
