/*
 * Binds the views of one inflated screen layout to typed, non-null fields: a toolbar, a URL field
 * with a fetch button, a result section with four action buttons, and a result list. Both inflate
 * methods end in bind, which looks up every view by id and builds the holder only when all nine
 * are found. If a view is missing, bind throws a NullPointerException that names it, so a holder
 * is never built half-filled. getRoot returns the CoordinatorLayout to place on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the douyin_cover layout. */
public final class DouyinCoverBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final MaterialButton fetchButton;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final MaterialButton copyImageButton;

  @NonNull
  public final MaterialButton saveImageButton;

  @NonNull
  public final MaterialButton openImageButton;

  @NonNull
  public final MaterialButton copyDescButton;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Private, so only bind creates instances, which is why every field can be relied on as
   * non-null.
   */
  private DouyinCoverBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText urlInput, @NonNull MaterialButton fetchButton, @NonNull LinearLayout resultLayout, @NonNull MaterialButton copyImageButton, @NonNull MaterialButton saveImageButton, @NonNull MaterialButton openImageButton, @NonNull MaterialButton copyDescButton, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.urlInput = urlInput;
    this.fetchButton = fetchButton;
    this.resultLayout = resultLayout;
    this.copyImageButton = copyImageButton;
    this.saveImageButton = saveImageButton;
    this.openImageButton = openImageButton;
    this.copyDescButton = copyDescButton;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DouyinCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DouyinCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.douyin_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DouyinCoverBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the error path with id still holding the missing
    // view's id, and reaching the return means every view exists.
    missingId: {
      // id is set before each lookup so the exception names the first missing view in this order.
      // For example, if the toolbar is present but urlInput is absent, the message names urlInput.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.copyImageButton;
      MaterialButton copyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (copyImageButton == null) {
        break missingId;
      }

      id = R.id.saveImageButton;
      MaterialButton saveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (saveImageButton == null) {
        break missingId;
      }

      id = R.id.openImageButton;
      MaterialButton openImageButton = ViewBindings.findChildViewById(rootView, id);
      if (openImageButton == null) {
        break missingId;
      }

      id = R.id.copyDescButton;
      MaterialButton copyDescButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDescButton == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CoordinatorLayout raises
      // ClassCastException here.
      return new DouyinCoverBinding((CoordinatorLayout) rootView, toolbar, urlInput, fetchButton, resultLayout, copyImageButton, saveImageButton, openImageButton, copyDescButton, resultList);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
