/*
 * Gives typed access to the views of the morse_code layout. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id and either builds the
 * holder or throws, naming the first id it could not find. The constructor is private and is only
 * reached after every lookup succeeds, so each public field of a finished instance points at a
 * real view inside the tree that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the morse_code layout. */
public final class MorseCodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialButton decodeButton;

  @NonNull
  public final MaterialButton encodeButton;

  /**
   * Typed as a MaterialCardView, not a button, so any click handling for copying belongs on the
   * card itself.
   */
  @NonNull
  public final MaterialCardView copyButton;

  /**
   * Typed as AutoCompleteTextView, so the result_text view in the layout must be that class or a
   * subclass, or the lookup in bind fails.
   */
  @NonNull
  public final AutoCompleteTextView resultText;

  private MorseCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText, @NonNull MaterialButton decodeButton, @NonNull MaterialButton encodeButton, @NonNull MaterialCardView copyButton, @NonNull AutoCompleteTextView resultText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.decodeButton = decodeButton;
    this.encodeButton = encodeButton;
    this.copyButton = copyButton;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. The root's layout
    // width and height attributes take effect only once some parent later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This way the layout's own root, not
    // the parent, is returned and handed to bind, while a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.morse_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorseCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // The lookup order therefore decides which id is reported when several are missing; here
    // toolbar is checked first.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the views below rootView. A view with a matching id but another
      // class throws a ClassCastException at this assignment instead of taking the missing-id
      // path.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.decode_button;
      MaterialButton decodeButton = ViewBindings.findChildViewById(rootView, id);
      if (decodeButton == null) {
        break missingId;
      }

      id = R.id.encode_button;
      MaterialButton encodeButton = ViewBindings.findChildViewById(rootView, id);
      if (encodeButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialCardView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      AutoCompleteTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout. Any other root type
      // throws a ClassCastException here, even when every child was found.
      return new MorseCodeBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputText, decodeButton, encodeButton, copyButton, resultText);
    }
    // getResourceName gives the full "package:type/entry" form, so an absent input_text view is
    // reported as "…:id/input_text" rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
