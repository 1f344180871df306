/*
 * Measures sound level from the microphone and shows the current, minimum and maximum readings
 * with a text description. Once RECORD_AUDIO is granted, startRecording opens an 8 kHz 16-bit
 * AudioRecord and starts two threads. recordLoop reads samples and writes currentLevel, minLevel
 * and maxLevel. sampleThread posts updateUi to the handler every 100 ms to display them. Both
 * loops run while recording is true; onDestroy clears it, after which recordLoop stops and
 * releases the recorder.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.white.progressview.CircleProgressView;

import unnamed.ActivityNoiseMeasurementBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.app.ActivityCompat;
import unnamed.ResourceCompatHelper;

public class NoiseMeasurementActivity extends BaseActivity {

    public ActivityNoiseMeasurementBinding binding;
    public ConstraintLayout container;
    public TextView maxLevelText;
    public TextView minLevelText;
    public CircleProgressView progressView;
    public TextView levelDescText;
    public TextView explainText;

    /**
     * Shared stop flag for both worker threads. It is set true before they start and cleared only
     * in onDestroy.
     */
    public boolean recording;
    public AudioRecord audioRecord;

    // 当前dB值
    public int currentLevel = 0;
    // 最小dB值
    public int minLevel = 0;
    // 最大dB值
    public int maxLevel = 0;
    // 校准值
    public int calibration = 0;
    /**
     * Monitor used only for the timed wait that paces reads in recordLoop.
     */
    public final Object lock = new Object();


    /**
     * Computed once when the class loads, for 8000 Hz 16-bit input. The same number sizes the
     * AudioRecord buffer, the short array and each read request.
     */
    public static final int bufferSize = AudioRecord.getMinBufferSize(8000,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    // 每秒采样次数
    public int refreshRate = 5;

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so
     * sampleThread's posts run updateUi there. onDestroy nulls it to stop further posts.
     */
    public Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        binding = ActivityNoiseMeasurementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 绑定视图
        bindViews();

        setupViews();
    }


    private void bindViews(){
        container = binding.container;
        maxLevelText = binding.maxLevelText;
        minLevelText = binding.minLevelText;
        progressView = binding.progressView;
        levelDescText = binding.levelDescText;
        explainText = binding.explainText;
    }

    /**
     * Recording starts here immediately if permission is already held; otherwise it starts from
     * onRequestPermissionsResult.
     */
    private void setupViews() {
        // 检查权限
        checkPermission();

        // 等级说明下划线
        explainText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        explainText.setOnClickListener(this::showLevelInfo);
    }

    // 等级说明
    private void showLevelInfo(View view){

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(NoiseMeasurementActivity.this);
        builder.setTitle("等级说明")
                .setMessage("    0 ~ 20分贝:很静,几乎感觉不到\n" +
                        "  20 ~ 40分贝:安静,犹如轻声细语\n" +
                        "  40 ~ 60分贝:一般普通室内谈话声\n" +
                        "  60 ~ 70分贝:吵闹,有损神经\n" +
                        "  70 ~ 90分贝:很吵,神经细胞受到破坏\n" +
                        "90 ~ 100分贝:吵闹加剧,听力受损\n" +
                        " 100分贝及以上:耳聋了")
                .setPositiveButton("确定", new DismissClickListener(NoiseMeasurementActivity.this));
        builder.create().show();

    }

    /**
     * Runs at most once per activity, because sampleThread is a single Thread object and starting
     * it again throws. recording is set first so neither loop exits on its first check.
     */
    public void startRecording() {
        recording = true;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                8000,
                AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize
        );
        sampleThread.start();
        new Thread(() -> recordLoop()).start();
    }


    public final Runnable updateRunnable = () -> updateUi();

    /**
     * Posts a refresh every 100 ms, independent of how often recordLoop produces readings. It
     * copies handler into a local, so a null set by onDestroy between the check and the post
     * cannot be dereferenced.
     */
    public final Thread sampleThread = new Thread() {

        @Override
        public void run() {
            while (recording) {
                Handler currentHandler = handler;
                if (currentHandler != null) currentHandler.post(updateRunnable);
                try {
                    Thread.sleep((long) 100);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    };

    // 声音大小级别
    public String describeNoise(int decibel) {
        // Each range is open at both ends, so exactly 10, 20 and so on up to 100 match no branch
        // and return the empty string; updateUi then keeps the previous description. For example,
        // 35 returns the fourth text.
        if (decibel < 10) return "安静的环境";
        else if (decibel > 10 && decibel < 20) return "钟表的滴答环境";
        else if (decibel > 20 && decibel < 30) return "在图书馆环境";
        else if (decibel > 30 && decibel < 40) return "公园舒适环境";
        else if (decibel > 40 && decibel < 50) return "静谧的小道环境";
        else if (decibel > 50 && decibel < 60) return "正常的交流讨论环境";
        else if (decibel > 60 && decibel < 70) return "繁忙的街道里的环境";
        else if (decibel > 70 && decibel < 80) return "手机铃声响起的环境";
        else if (decibel > 80 && decibel < 90) return "摇滚音乐的聚会厅环境";
        else if (decibel > 90 && decibel < 100) return "刺耳的雷声环境";
        else if (decibel > 100) return "人无法忍受的环境";

        return "";
    }


    /**
     * Gets mean power as the sum of squared samples divided by the count read, then converts it to
     * decibels with 10·log10. For example, a mean of 1,000,000 gives 60, so currentLevel becomes
     * 60 plus calibration.
     */
    public final void recordLoop() {
        audioRecord.startRecording();
        short[] buffer = new short[bufferSize];
        boolean firstReading = true;
        while (recording) {
            int audioStatus = audioRecord.read(buffer, 0, bufferSize);
            long v = 0; // 将 buffer 内容取出，进行平方和运算
            for (int i = 0; i < buffer.length; i++) {
                v += buffer[i] * buffer[i];
            } // 平方和除以数据总长度，得到音量大小。

            double mean = v / (double) audioStatus; double volume = 10 * Math.log10(mean);

            // A reading of 10 or less leaves currentLevel at its previous value, and that value
            // still feeds the min/max update below.
            if (volume > 10) {
                currentLevel = (int) volume+calibration;
            }

            // 最大值 / 最小值 (the first reading sets both)
            if (firstReading || currentLevel > maxLevel) {
                maxLevel = currentLevel;
            }
            if (firstReading || currentLevel < minLevel) {
                minLevel = currentLevel;
            }
            firstReading = false;

            synchronized (lock) {
                try {
                    // Paces reads at about 1000 / refreshRate ms, which is 200 ms at the default
                    // of 5.
                    lock.wait(1000 / refreshRate);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on the recording thread once recording is cleared, so the recorder is stopped and
        // released by the same thread that read from it.
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
    }


    public final void updateUi() {
        // Posts can arrive after destruction, and this check keeps them from touching the views
        // then.
        if (!isDestroyed()) {

            // 更新显示
            progressView.setProgress(currentLevel);
            minLevelText.setText(String.valueOf(minLevel));
            maxLevelText.setText(String.valueOf(maxLevel));

            // 等级说明
            String levelDescText_str = describeNoise(currentLevel);
            if(!levelDescText_str.isEmpty()){
                levelDescText.setText(levelDescText_str);
            }

        }
    }


    public final void checkPermission(){
        // Request code 200 ties this request to the matching branch in onRequestPermissionsResult.
        if (ResourceCompatHelper.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.RECORD_AUDIO},200);
        }else{
            startRecording();
        }
    }


    @Override
    public void onDestroy() {
        // Clearing recording ends both loops. Removing callbacks drops queued updateUi posts, and
        // nulling handler makes sampleThread skip any later post.
        recording = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroy();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){
        if (requestCode==200){
            // An empty grantResults counts as a denial. Neither dialog button starts recording, so
            // the meter stays idle until onCreate runs checkPermission again.
            if (!(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)){

                // 取消权限
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle("权限申请")
                        .setMessage("需要同意麦克风录音功能才能使用该功能!")
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {
                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlg, int whichButton) {
                                dlg.dismiss();
                            }

                        });
                builder.create().show();

            }else{
                startRecording();
            }
        }
    }
}
