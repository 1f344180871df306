/*
 * Binds the web_page layout's toolbar, URL field with its wrapping TextInputLayout, result text
 * and fetch button. The inflate overloads inflate the layout unattached, add the root to the
 * parent only when asked, then call bind. bind finds each view below the root by id, stops at the
 * first missing one and throws a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the web_page layout. */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * urlLayout and urlInput are found by separate ids, so both must be present in the layout even
   * though one holds the other.
   */
  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ExtendedFloatingActionButton fetchButton;

  /**
   * Private; bind is the only caller, and only after all five views are found.
   */
  private WebPageBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout urlLayout, @NonNull TextInputEditText urlInput, @NonNull TextView resultText, @NonNull ExtendedFloatingActionButton fetchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.urlLayout = urlLayout;
    this.urlInput = urlInput;
    this.resultText = resultText;
    this.fetchButton = fetchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the inflater returns the layout root; forwarding attachToParent would return
    // the parent instead, and bind would then fail.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that was
    // absent, for example R.id.resultText if only that view is missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.urlInput;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.fetchButton;
      ExtendedFloatingActionButton fetchButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchButton == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new WebPageBinding((CoordinatorLayout) rootView, toolbar, urlLayout, urlInput, resultText, fetchButton);
    }
    // Gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
