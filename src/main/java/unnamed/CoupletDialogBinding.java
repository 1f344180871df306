/*
 * Binds the couplet_dialog layout, whose root is a LinearLayout holding a title, a message, a
 * text-input layout with its edit field, a result text, and copy and generate buttons. inflate
 * builds the view tree and delegates to bind. bind finds each of the seven children by id and
 * either returns a complete binding or throws, naming the first absent one. Nothing is cached, so
 * each call produces a separate binding object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the couplet_dialog layout. */
public final class CoupletDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * The TextInputLayout and the edit field are separate fields; on Material text fields the former
   * carries hint and error display, while the latter holds the text itself.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton generateButton;

  private CoupletDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEdit, @NonNull TextView resultText, @NonNull MaterialButton copyButton, @NonNull MaterialButton generateButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.resultText = resultText;
    this.copyButton = copyButton;
    this.generateButton = generateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.couplet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all seven failures. Leaving it by break skips the
    // constructor call, so only the throw remains.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.generate_button;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CoupletDialogBinding((LinearLayout) rootView, titleView, messageView, inputLayout, inputEdit, resultText, copyButton, generateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a null
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
