/*
 * Runs one playback session on a single device. onCreate fills the header views and cover from the
 * intent, asks the shared DeviceManager to play the url on that device, then sets the play
 * button's icon. Each later tap inverts the renderer's playing flag and redraws the icon from it.
 */
package com.fenlalor.tv;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import unnamed.DeviceInfo;
import unnamed.DeviceManager;

/**
 * Remote control for casting: sends the "url" extra (titled "name") to the chosen "device", shows
 * the cover ("ima"), and pauses or resumes the renderer from the play button.
 */
public class ControlActicy extends AppCompatActivity {
    /**
     * Read once in onCreate; every DeviceManager call here passes it to pick the renderer.
     */
    public DeviceInfo device;
    public ImageView playButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_acticy);
        device = (DeviceInfo) getIntent().getSerializableExtra("device");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        Glide.with(this).load(getIntent().getStringExtra("ima")).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.end).setOnClickListener(v -> finish());
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(v -> togglePlaying());

        DeviceManager.getInstance().play(device, getIntent().getStringExtra("url"), getIntent().getStringExtra("name"));
        // Needs playButton, so it must run after the lookup above; the icon shows whatever flag
        // the renderer holds once play has been called.
        showPlaying();
    }

    private void togglePlaying() {
        DeviceManager manager = DeviceManager.getInstance();
        manager.setPlaying(device, !manager.getRenderer(device).playing);
        showPlaying();
    }

    private void showPlaying() {
        playButton.setImageResource(DeviceManager.getInstance().getRenderer(device).playing
                ? com.app.htgjx2026.R.drawable.pause_circle : com.app.htgjx2026.R.drawable.play_circle);
    }
}
