/*
 * Wraps an inflated browser layout whose root is a LinearLayout and gives typed, non-null access
 * to its toolbar, body container and four docked toolbar buttons. Both inflate overloads create
 * the view tree and hand it to bind. bind looks up every child by id and stops with an exception
 * at the first one that is absent. Otherwise it passes all of them to the private constructor.
 * Callers either inflate fresh or call bind on a view that already holds this layout, and in both
 * cases every field is set once and never changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the browser layout. */
public final class BrowserBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot returns it so callers can attach
   * or show the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final MaterialButton dockedToolbarLeftArrowButton;

  @NonNull
  public final MaterialButton dockedToolbarAddButton;

  @NonNull
  public final MaterialButton dockedToolbarButtonOverflowButton;

  @NonNull
  public final MaterialButton dockedToolbarRightArrowButton;

  /**
   * Private so only bind can build an instance, which means every view was checked for null before
   * it reaches a field.
   */
  private BrowserBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout bodyContainer, @NonNull MaterialButton dockedToolbarLeftArrowButton, @NonNull MaterialButton dockedToolbarAddButton, @NonNull MaterialButton dockedToolbarButtonOverflowButton, @NonNull MaterialButton dockedToolbarRightArrowButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bodyContainer = bodyContainer;
    this.dockedToolbarLeftArrowButton = dockedToolbarLeftArrowButton;
    this.dockedToolbarAddButton = dockedToolbarAddButton;
    this.dockedToolbarButtonOverflowButton = dockedToolbarButtonOverflowButton;
    this.dockedToolbarRightArrowButton = dockedToolbarRightArrowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params
    // here. Attaching is done separately with addView when asked, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the message below can name it.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_left_arrow_button;
      MaterialButton dockedToolbarLeftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarLeftArrowButton == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_add_button;
      MaterialButton dockedToolbarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarAddButton == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_button_overflow_button;
      MaterialButton dockedToolbarButtonOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarButtonOverflowButton == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_right_arrow_button;
      MaterialButton dockedToolbarRightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarRightArrowButton == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id error.
      return new BrowserBinding((LinearLayout) rootView, toolbar, bodyContainer, dockedToolbarLeftArrowButton, dockedToolbarAddButton, dockedToolbarButtonOverflowButton, dockedToolbarRightArrowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
