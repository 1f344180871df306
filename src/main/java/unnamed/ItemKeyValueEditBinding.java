/*
 * Exposes the two EditText inputs, key_input and value_input, of an item_key_value_edit row so
 * callers can read and set the entered key and value. inflate creates the row and passes it to
 * bind; bind can also wrap a row that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the item_key_value_edit layout. */
public final class ItemKeyValueEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keyInput;

  @NonNull
  public final EditText valueInput;

  private ItemKeyValueEditBinding(@NonNull LinearLayout rootView, @NonNull EditText keyInput, @NonNull EditText valueInput) {
    this.rootView = rootView;
    this.keyInput = keyInput;
    this.valueInput = valueInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true makes the code call parent.addView itself, so
    // a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_key_value_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key_input;
      EditText keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.value_input;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      // Reached only when both inputs were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemKeyValueEditBinding((LinearLayout) rootView, keyInput, valueInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
