/*
 * Gives typed access to the add_turntable_sheet views. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and returns a binding whose final fields
 * all hold views. If any child is absent, bind throws instead of returning a partly filled
 * binding, so callers can use the fields without null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the add_turntable_sheet layout. */
public final class AddTurntableSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout optionsLayout;

  @NonNull
  public final TextInputEditText optionsInput;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  private AddTurntableSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextInputLayout titleLayout, @NonNull TextInputEditText titleInput, @NonNull TextInputLayout optionsLayout, @NonNull TextInputEditText optionsInput, @NonNull Button cancelButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.optionsLayout = optionsLayout;
    this.optionsInput = optionsInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTurntableSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTurntableSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps root as this layout's own
    // LinearLayout, which bind needs for its cast. Inflating with attach true would return the
    // parent instead. The parent is still passed so the root's layout params are built for it, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_turntable_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTurntableSheetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups search inside rootView in field order, and the first missing view ends the block;
    // later views are not checked.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      TextInputLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionsInput;
      TextInputEditText optionsInput = ViewBindings.findChildViewById(rootView, id);
      if (optionsInput == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only once all eight
      // children were found.
      return new AddTurntableSheetBinding((LinearLayout) rootView, titleText, messageText, titleLayout, titleInput, optionsLayout, optionsInput, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as package:id/titleText, so the message says which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
