/*
 * Binds the seven views of the wzry_info layout into final fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id in a fixed order and hands them all to the private constructor, and
 * getRoot returns that same root afterwards. bind returns a binding only when every view is
 * present, so no field of a built binding is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/** Holds the views of the wzry_info layout. */
public final class WzryInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextInputLayout answerLayout;

  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView resultText;

  private WzryInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView heroImage, @NonNull TextInputLayout answerLayout, @NonNull TextInputEditText answerInput, @NonNull MaterialButton submitButton, @NonNull MaterialButton nextButton, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.heroImage = heroImage;
    this.answerLayout = answerLayout;
    this.answerInput = answerInput;
    this.submitButton = submitButton;
    this.nextButton = nextButton;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller adds getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attachment returns the parent rather
    // than the layout's own root. Adding the view by hand afterwards keeps root pointing at the
    // inflated CoordinatorLayout that bind expects.
    View root = inflater.inflate(R.layout.wzry_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error below, and id always
    // holds the last id tried. For example, if heroImage is absent, the break leaves id set to
    // R.id.heroImage and the toolbar found before it is discarded.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      TextInputLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerInput;
      TextInputEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView itself is cast, so it must be the
      // layout's CoordinatorLayout root.
      return new WzryInfoBinding((CoordinatorLayout) rootView, toolbar, heroImage, answerLayout, answerInput, submitButton, nextButton, resultText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
