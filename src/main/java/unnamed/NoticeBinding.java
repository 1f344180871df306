/*
 * Gives typed access to the views of the notice layout. inflate builds the tree and passes its
 * root to bind. bind looks up seven required children, the toolbar, the title and content fields
 * with their wrappers, and two buttons, and either builds the holder or throws, naming the first
 * id it could not find. Every instance holds all eight views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the notice layout. */
public final class NoticeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The title and content fields each come as a TextInputLayout wrapper plus the edit text inside
   * it. Errors and hints go on the layout, and the text is read from the input.
   */
  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout contentLayout;

  @NonNull
  public final TextInputEditText contentInput;

  /**
   * Only located here; the image-picking and sending actions are attached by the code that uses
   * the binding.
   */
  @NonNull
  public final MaterialButton chooseImageButton;

  @NonNull
  public final MaterialButton sendButton;

  private NoticeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout titleLayout, @NonNull TextInputEditText titleInput, @NonNull TextInputLayout contentLayout, @NonNull TextInputEditText contentInput, @NonNull MaterialButton chooseImageButton, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.contentLayout = contentLayout;
    this.contentInput = contentInput;
    this.chooseImageButton = chooseImageButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips layout params for the root, so its declared size applies only
    // once a parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind needs. A given
    // parent still supplies compatible layout params.
    View root = inflater.inflate(R.layout.notice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id unchanged, so the message names the earliest
    // missing view, checked in the order written.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleInput;
      // Searches below rootView. A view with this id that is not a TextInputEditText throws a
      // ClassCastException instead of being reported as missing.
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      TextInputLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentInput;
      // Looked up from the root, not from contentLayout, so it is found wherever it sits in the
      // tree.
      TextInputEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.chooseImageButton;
      MaterialButton chooseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The view passed to bind must be a CoordinatorLayout, or this cast throws a
      // ClassCastException.
      return new NoticeBinding((CoordinatorLayout) rootView, toolbar, titleLayout, titleInput, contentLayout, contentInput, chooseImageButton, sendButton);
    }
    // Converts the failed id to a full name such as "…:id/sendButton" so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
