/*
 * Gives typed access to one domain lookup result row: a LinearLayout root with the type, host,
 * value and ttl text views. Both inflate overloads end in bind, which finds the four children by
 * id in that order. It builds a binding only when all are present, and otherwise throws with the
 * resource name of the first one missing.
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

/** Holds the views of the item_domain_result layout. */
public final class ItemDomainResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView ttlText;

  /**
   * Private and called only from bind, so each of the four text views is guaranteed to be
   * non-null.
   */
  private ItemDomainResultBinding(@NonNull LinearLayout rootView, @NonNull TextView typeText, @NonNull TextView hostText, @NonNull TextView valueText, @NonNull TextView ttlText) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.hostText = hostText;
    this.valueText = valueText;
    this.ttlText = ttlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDomainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root comes back from inflate. addView attaches it only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_domain_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomainResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the error names the first absent view. If host_text is
    // missing, type_text was found and value_text and ttl_text are never tried.
    missingId: {
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.host_text;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.ttl_text;
      TextView ttlText = ViewBindings.findChildViewById(rootView, id);
      if (ttlText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDomainResultBinding((LinearLayout) rootView, typeText, hostText, valueText, ttlText);
    }
    // The id is turned into its full resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
