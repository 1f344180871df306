/*
 * Binds the views of one inflated screen layout to typed, non-null fields: a URL field with a
 * fetch button, and a result section with a cover image, a description text, three music action
 * buttons and a stop button. Callers either inflate the layout through one of the inflate methods
 * or hand an already inflated root to bind. Both paths meet in bind, which finds each view by id
 * in a fixed order. It returns a holder only when all nine exist and otherwise throws, naming the
 * first one missing. The root is the CoordinatorLayout returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the douyin_music layout. */
public final class DouyinMusicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButton fetchButton;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton copyMusicButton;

  @NonNull
  public final MaterialButton downloadMusicButton;

  @NonNull
  public final MaterialButton openMusicButton;

  @NonNull
  public final MaterialButton stopButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DouyinMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText urlInput, @NonNull MaterialButton fetchButton, @NonNull LinearLayout resultLayout, @NonNull ImageView coverView, @NonNull TextView descriptionView, @NonNull MaterialButton copyMusicButton, @NonNull MaterialButton downloadMusicButton, @NonNull MaterialButton openMusicButton, @NonNull MaterialButton stopButton) {
    this.rootView = rootView;
    this.urlInput = urlInput;
    this.fetchButton = fetchButton;
    this.resultLayout = resultLayout;
    this.coverView = coverView;
    this.descriptionView = descriptionView;
    this.copyMusicButton = copyMusicButton;
    this.downloadMusicButton = downloadMusicButton;
    this.openMusicButton = openMusicButton;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouyinMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated from it; attaching is done by
    // hand so that bind gets the inflated root rather than the parent. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.douyin_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouyinMusicBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, with id left on the view
    // that was missing.
    missingId: {
      // Updating id before each lookup makes the error name the first absent view, e.g. a layout
      // lacking coverView reports coverView even if later views are also absent.
      id = R.id.urlInput;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.fetchButton;
      MaterialButton fetchButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchButton == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.copyMusicButton;
      MaterialButton copyMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (copyMusicButton == null) {
        break missingId;
      }

      id = R.id.downloadMusicButton;
      MaterialButton downloadMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadMusicButton == null) {
        break missingId;
      }

      id = R.id.openMusicButton;
      MaterialButton openMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (openMusicButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The root view is cast rather than searched for, so bind throws ClassCastException for a
      // root of another type.
      return new DouyinMusicBinding((CoordinatorLayout) rootView, urlInput, fetchButton, resultLayout, coverView, descriptionView, copyMusicButton, downloadMusicButton, openMusicButton, stopButton);
    }
    // Resolves the integer id to its package:id/entry name so the crash message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
