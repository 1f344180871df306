/*
 * Binds the all_powerful_search layout, a LinearLayout holding an engine label, a text input, and
 * switch and search buttons. inflate produces the tree and passes its root to bind, which resolves
 * each child by id and throws on the first one missing, so a returned binding has every field set.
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

/** Holds the views of the all_powerful_search layout. */
public final class AllPowerfulSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final Button switchButton;

  @NonNull
  public final Button searchButton;

  private AllPowerfulSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView engineLabel, @NonNull TextInputEditText inputText, @NonNull Button switchButton, @NonNull Button searchButton) {
    this.rootView = rootView;
    this.engineLabel = engineLabel;
    this.inputText = inputText;
    this.switchButton = switchButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPowerfulSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPowerfulSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets it rather than the parent. It is then
    // added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_powerful_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPowerfulSearchBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception below reports the right one.
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase; each lookup pairs one with
      // the other.
      id = R.id.engine_label;
      TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Button switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only when all four views exist, and the root must be a LinearLayout for the cast.
      return new AllPowerfulSearchBinding((LinearLayout) rootView, engineLabel, inputText, switchButton, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the full resource name, for example package:id/search_button when that button is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
