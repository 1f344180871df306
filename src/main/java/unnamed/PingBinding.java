/*
 * Gives typed access to the views of the ping layout: the input row, the result group with its
 * five text views, and the error group. inflate creates the tree and passes its root to bind. bind
 * finds the eleven child views by id, in field order, and builds the binding only when all of them
 * exist. Both resultLayout and errorLayout are required, so the layout must contain both groups
 * even though a screen may show only one at a time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the ping layout. */
public final class PingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every other field is a descendant found by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ImageButton pingButton;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView hostView;

  @NonNull
  public final TextView ipView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView maxView;

  @NonNull
  public final TextView minView;

  @NonNull
  public final TextView averageView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Reached only from bind, after every lookup has returned a view, so all fields are non-null.
   */
  private PingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText inputText, @NonNull ImageButton pingButton, @NonNull LinearLayout resultLayout, @NonNull TextView hostView, @NonNull TextView ipView, @NonNull TextView locationView, @NonNull TextView maxView, @NonNull TextView minView, @NonNull TextView averageView, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputText = inputText;
    this.pingButton = pingButton;
    this.resultLayout = resultLayout;
    this.hostView = hostView;
    this.ipView = ipView;
    this.locationView = locationView;
    this.maxView = maxView;
    this.minView = minView;
    this.averageView = averageView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static PingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added through addView only when attachToParent is
    // true. A null parent therefore works only with false.
    View root = inflater.inflate(R.layout.ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the child views under rootView and throws on the first one missing.
   */
  @NonNull
  public static PingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id. If host_view is
    // found but ip_view is not, the message names ip_view and the four remaining lookups never
    // run.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout ids are snake_case, while the fields are camelCase; for example, input_text is
      // held in inputText and ping_button in pingButton.
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.ping_button;
      ImageButton pingButton = ViewBindings.findChildViewById(rootView, id);
      if (pingButton == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.host_view;
      TextView hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.ip_view;
      TextView ipView = ViewBindings.findChildViewById(rootView, id);
      if (ipView == null) {
        break missingId;
      }

      id = R.id.location_view;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.max_view;
      TextView maxView = ViewBindings.findChildViewById(rootView, id);
      if (maxView == null) {
        break missingId;
      }

      id = R.id.min_view;
      TextView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.average_view;
      TextView averageView = ViewBindings.findChildViewById(rootView, id);
      if (averageView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PingBinding((LinearLayout) rootView, toolbar, inputText, pingButton, resultLayout, hostView, ipView, locationView, maxView, minView, averageView, errorLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
