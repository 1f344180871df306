/*
 * Inflates or wraps the activity_register layout and holds its LinearLayout root, five
 * TextInputEditText fields (username, email, password, confirmation, code) and the send-code and
 * register Buttons. bind resolves the seven children one after another and builds the binding only
 * if all exist; otherwise it throws with the name of the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_register layout. */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button registerButton;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText usernameInput, @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputEditText codeInput, @NonNull Button sendCodeButton, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflation never attaches on its own. Attaching happens
    // once, through addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early with id still set to the lookup that failed, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The result is assigned to a Button variable, so a view found at this id must be a Button,
      // or the assignment throws a ClassCastException instead of yielding null.
      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type as its
      // argument.
      return new ActivityRegisterBinding((LinearLayout) rootView, usernameInput, emailInput, passwordInput, confirmPasswordInput, codeInput, sendCodeButton, registerButton);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the view: for example, sendCodeButton when the five inputs exist but that button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
