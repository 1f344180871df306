/*
 * Gives typed access to the views of the handwriting_picture layout through final fields, so
 * callers never look up IDs themselves. Both inflate overloads end in bind. bind finds each
 * required child by ID in a fixed order and builds an instance only when every one of them exists.
 * Otherwise it throws with the name of the first ID it could not find. getRoot returns the
 * CoordinatorLayout at the top of the inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the handwriting_picture layout. */
public final class HandwritingPictureBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private HandwritingPictureBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEdit, @NonNull MaterialAutoCompleteTextView typeDropdown, @NonNull MaterialButton generateButton, @NonNull LinearLayout resultContainer, @NonNull ImageView resultImage, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.typeDropdown = typeDropdown;
    this.generateButton = generateButton;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandwritingPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandwritingPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This way the parent only supplies
    // layout parameters, and the explicit addView below does the attaching. Passing true would
    // make inflate return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.handwriting_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandwritingPictureBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves it naming the missing
    // view for the message below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; reaching
    // the block's end means every view was found.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, so a required view may sit at any
      // depth below the root.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.typeDropdown;
      MaterialAutoCompleteTextView typeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new HandwritingPictureBinding((CoordinatorLayout) rootView, toolbar, inputLayout, inputEdit, typeDropdown, generateButton, resultContainer, resultImage, saveButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
