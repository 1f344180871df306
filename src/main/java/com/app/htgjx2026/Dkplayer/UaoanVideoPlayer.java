/*
 * Extends the DKPlayer video view with a second layout of buttons that rides along inside whatever
 * controller is set. The buttons are looked up once in the constructor. Speed and mute act on the
 * player themselves, while the other buttons only forward clicks to listeners the screen sets.
 * Each setVideoController call wraps the shared button view in a fresh control component, so the
 * buttons follow that controller's show, hide and lock state.
 */
package com.app.htgjx2026.Dkplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.app.htgjx2026.R;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's video view: DKPlayer's VideoView plus extra buttons that show and hide with the
 * controller. Top row: small window, cast, speed; bottom row: previous, mute, next, episodes.
 * setVisibilityTop/Bottom pick which of them a screen shows; click listeners set what they do.
 */
public class UaoanVideoPlayer extends VideoView {

    public interface OnSelectClickListener {
        void onClick(View view);
    }

    /**
     * The order the speed button steps through, wrapping from 0.5 back to 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.5f, 2.0f, 0.5f};

    private final View extraControls;
    private final TextView windowButton, screenButton, speedButton;
    private final TextView upButton, muteButton, downButton, selectButton;
    /**
     * Index into SPEEDS of the current speed; it starts at 0, normal speed.
     */
    private int speedIndex;

    public UaoanVideoPlayer(Context context) {
        this(context, null);
    }

    public UaoanVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent: the view is attached only through ExtraControls.getView.
        extraControls = LayoutInflater.from(context).inflate(R.layout.player_extra_controls, null);
        windowButton = extraControls.findViewById(R.id.window_button);
        screenButton = extraControls.findViewById(R.id.screen_button);
        speedButton = extraControls.findViewById(R.id.speed_button);
        upButton = extraControls.findViewById(R.id.up_button);
        muteButton = extraControls.findViewById(R.id.mute_button);
        downButton = extraControls.findViewById(R.id.down_button);
        selectButton = extraControls.findViewById(R.id.select_button);
        speedButton.setOnClickListener(v -> {
            // First tap: (0 + 1) % 4 = 1, so 1.5X; the fourth tap brings the index back to 0 and
            // 1.0X.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            setSpeed(SPEEDS[speedIndex]);
            speedButton.setText(SPEEDS[speedIndex] + "X");
        });
        muteButton.setOnClickListener(v -> {
            // Reads isMute back after setting it, so the label always shows the state the player
            // now has.
            setMute(!isMute());
            muteButton.setText(isMute() ? "取消静音" : "静音");
        });
    }

    @Override
    public void setVideoController(BaseVideoController controller) {
        super.setVideoController(controller);
        if (controller != null) {
            // A screen may give a new controller for each episode: the buttons move over to it.
            if (extraControls.getParent() != null) {
                ((ViewGroup) extraControls.getParent()).removeView(extraControls);
            }
            controller.addControlComponent(new ExtraControls());
        }
    }

    /**
     * Each argument is a View visibility constant (VISIBLE, INVISIBLE or GONE) and is passed on
     * unchanged.
     */
    public void setVisibilityTop(int window, int screen, int speed) {
        windowButton.setVisibility(window);
        screenButton.setVisibility(screen);
        speedButton.setVisibility(speed);
    }

    public void setVisibilityBottom(int up, int mute, int down, int select) {
        upButton.setVisibility(up);
        muteButton.setVisibility(mute);
        downButton.setVisibility(down);
        selectButton.setVisibility(select);
    }

    /** Returns the view to idle, so the next setUrl and start play a fresh source. */
    public void prepare() {
        release();
    }

    public void setOnWindowClickListener(OnClickListener listener) {
        windowButton.setOnClickListener(listener);
    }

    public void setOnScreenClickListener(OnClickListener listener) {
        screenButton.setOnClickListener(listener);
    }

    public void setOnUpSetClickListener(OnClickListener listener) {
        upButton.setOnClickListener(listener);
    }

    public void setOnDownSetClickListener(OnClickListener listener) {
        downButton.setOnClickListener(listener);
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        // The method reference is bound here, so a null listener fails at once; the screen's
        // callback receives the clicked view.
        selectButton.setOnClickListener(listener::onClick);
    }

    /** The extra buttons as a controller component, so they fade in and out with its bars. */
    private class ExtraControls implements IControlComponent {
        @Override
        public void attach(ControlWrapper controlWrapper) {
        }

        @Override
        public View getView() {
            return extraControls;
        }

        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
            // The animation the controller passes is not used; the buttons switch at once.
            extraControls.setVisibility(isVisible ? VISIBLE : GONE);
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void setProgress(int duration, int position) {
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
            // Locking hides the buttons and unlocking shows them again, whatever the bars' state.
            extraControls.setVisibility(isLocked ? GONE : VISIBLE);
        }
    }
}
