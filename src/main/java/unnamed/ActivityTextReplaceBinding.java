/*
 * Wraps one inflated activity_text_replace layout and exposes its toolbar, three text inputs,
 * replace button, copy card and result view as final typed fields. Both inflate overloads end in
 * bind, which callers can also use on a root that was inflated elsewhere. bind finds the seven
 * child views in a fixed order and builds the object only when every one is present. Otherwise it
 * throws, naming the first ID it could not find. After construction the instance holds only these
 * references and never changes them.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_text_replace layout. */
public final class ActivityTextReplaceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText sourceInput;

  @NonNull
  public final TextInputEditText findInput;

  @NonNull
  public final TextInputEditText replaceInput;

  @NonNull
  public final MaterialButton replaceButton;

  @NonNull
  public final MaterialCardView copyCard;

  @NonNull
  public final MaterialAutoCompleteTextView resultView;

  /**
   * Arguments are matched by position, and sourceInput, findInput and replaceInput share one type,
   * so swapping two of them here or in the call from bind still compiles but binds the wrong view.
   */
  private ActivityTextReplaceBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText sourceInput, @NonNull TextInputEditText findInput, @NonNull TextInputEditText replaceInput, @NonNull MaterialButton replaceButton, @NonNull MaterialCardView copyCard, @NonNull MaterialAutoCompleteTextView resultView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.sourceInput = sourceInput;
    this.findInput = findInput;
    this.replaceInput = replaceInput;
    this.replaceButton = replaceButton;
    this.copyCard = copyCard;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attachToRoot stays
    // false and attaching is done by addView below. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.activity_text_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextReplaceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it tried.
    // For example, if findInput is absent, toolbar and sourceInput are found, id is left at
    // R.id.findInput, and the exception names that entry.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sourceInput;
      TextInputEditText sourceInput = ViewBindings.findChildViewById(rootView, id);
      if (sourceInput == null) {
        break missingId;
      }

      id = R.id.findInput;
      TextInputEditText findInput = ViewBindings.findChildViewById(rootView, id);
      if (findInput == null) {
        break missingId;
      }

      id = R.id.replaceInput;
      TextInputEditText replaceInput = ViewBindings.findChildViewById(rootView, id);
      if (replaceInput == null) {
        break missingId;
      }

      id = R.id.replaceButton;
      MaterialButton replaceButton = ViewBindings.findChildViewById(rootView, id);
      if (replaceButton == null) {
        break missingId;
      }

      id = R.id.copyCard;
      MaterialCardView copyCard = ViewBindings.findChildViewById(rootView, id);
      if (copyCard == null) {
        break missingId;
      }

      id = R.id.resultView;
      MaterialAutoCompleteTextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException when the
      // root passed in is not a CoordinatorLayout.
      return new ActivityTextReplaceBinding((CoordinatorLayout) rootView, toolbar, sourceInput, findInput, replaceInput, replaceButton, copyCard, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
