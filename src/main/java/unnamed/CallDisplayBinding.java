/*
 * Binds the views of the call-display layout into typed fields, so callers reach each button, text
 * and container directly instead of searching by id. Callers either use one of the two inflate
 * methods, which inflate the layout and then call bind, or pass an already inflated view straight
 * to bind. bind looks up each child by id, stops at the first absent one and throws, so any
 * binding it returns has every field filled. The root view must be a ConstraintLayout, because
 * bind casts it to one. All fields are final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per view of the layout. The constructor checks nothing itself, so the
 * promise that no field is null rests on bind.
 */
public final class CallDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addCallButton;

  @NonNull
  public final FloatingActionButton answerButton;

  @NonNull
  public final ImageButton audioButton;

  @NonNull
  public final FloatingActionButton endCallButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton noteButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final FloatingActionButton rejectButton;

  @NonNull
  public final ImageButton videoButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout callControlsLayout;

  @NonNull
  public final ConstraintLayout delayOverlayLayout;

  @NonNull
  public final LinearLayout incomingCallLayout;

  @NonNull
  public final LinearLayout ongoingCallActionsLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView callNumberText;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView delayTimeText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * bind passes the arguments in exactly this order. Several of them share a type (six
   * ImageButtons, three FloatingActionButtons, five TextViews), so swapping two of them would
   * still compile but would wire the fields to the wrong views.
   */
  public CallDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addCallButton,
      @NonNull FloatingActionButton answerButton, @NonNull ImageButton audioButton,
      @NonNull FloatingActionButton endCallButton, @NonNull ImageButton muteButton,
      @NonNull ImageButton noteButton, @NonNull ImageButton pauseButton,
      @NonNull FloatingActionButton rejectButton, @NonNull ImageButton videoButton,
      @NonNull ProgressBar progressBar, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout callControlsLayout,
      @NonNull ConstraintLayout delayOverlayLayout, @NonNull LinearLayout incomingCallLayout,
      @NonNull LinearLayout ongoingCallActionsLayout, @NonNull TextView headerText,
      @NonNull TextView callNumberText, @NonNull TextView callTimeText,
      @NonNull TextView callerNameText, @NonNull TextView delayTimeText,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.addCallButton = addCallButton;
    this.answerButton = answerButton;
    this.audioButton = audioButton;
    this.endCallButton = endCallButton;
    this.muteButton = muteButton;
    this.noteButton = noteButton;
    this.pauseButton = pauseButton;
    this.rejectButton = rejectButton;
    this.videoButton = videoButton;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.callControlsLayout = callControlsLayout;
    this.delayOverlayLayout = delayOverlayLayout;
    this.incomingCallLayout = incomingCallLayout;
    this.ongoingCallActionsLayout = ongoingCallActionsLayout;
    this.headerText = headerText;
    this.callNumberText = callNumberText;
    this.callTimeText = callTimeText;
    this.callerNameText = callerNameText;
    this.delayTimeText = delayTimeText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. Every child field refers to a view somewhere
    // inside it.
    return rootView;
  }

  @NonNull
  public static CallDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied to the root and the root is not
    // attached. The caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Asked to
    // attach, inflate returns the parent rather than the layout's root, and bind would then get
    // the wrong view. The parent is still passed so the root gets layout parameters that match it.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDisplayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still holding the id just tried. A successful
    // run returns from inside the block, so the code after it only runs when a view is missing and
    // can name exactly that view.
    missingId: {
      id = R.id.btnAddCall;
      // The cast follows the lookup. If a view with this id exists but has a different class, a
      // ClassCastException is thrown here instead of the missing-view error below.
      ImageButton addCallButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addCallButton == null) {
        break missingId;
      }

      id = R.id.btnAnswer;
      FloatingActionButton answerButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ImageButton audioButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      FloatingActionButton endCallButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton muteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.btnNote;
      ImageButton noteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton pauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.btnReject;
      FloatingActionButton rejectButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageButton videoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.cancelProgressBar;
      // The ProgressBar field is filled from the view whose id is cancelProgressBar. Any code that
      // looks for this bar by id must use that id.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.layoutCallControls;
      LinearLayout callControlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (callControlsLayout == null) {
        break missingId;
      }

      id = R.id.layoutDelayOverlay;
      ConstraintLayout delayOverlayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (delayOverlayLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncomingCall;
      LinearLayout incomingCallLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomingCallLayout == null) {
        break missingId;
      }

      id = R.id.layoutOngoingCallActions;
      LinearLayout ongoingCallActionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallActionsLayout == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView callNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callNumberText == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      TextView callTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView callerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView delayTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delayTimeText == null) {
        break missingId;
      }

      id = R.id.tx;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the root is cast only after all of them succeed. So
      // a missing child is reported before a root of the wrong type would cause a
      // ClassCastException.
      return new CallDisplayBinding((ConstraintLayout) rootView, addCallButton, answerButton,
          audioButton, endCallButton, muteButton, noteButton, pauseButton, rejectButton,
          videoButton, progressBar, avatarImage, backgroundImage, callControlsLayout,
          delayOverlayLayout, incomingCallLayout, ongoingCallActionsLayout, headerText,
          callNumberText, callTimeText, callerNameText, delayTimeText, cardView);
    }
    // The numeric id is turned back into its full resource name for the message. For example, if
    // btnAnswer is absent, addCallButton was already found, the block breaks at the second check,
    // and the message names R.id.btnAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
