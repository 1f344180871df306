/*
 * Binds the three text views of an item_interest row, periodText, amountText and interestText,
 * under a LinearLayout root. inflate builds the row from the layout and hands it to bind, which
 * looks each view up in order and builds the holder; a row inflated elsewhere can go straight to
 * bind.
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

/** Holds the views of the item_interest layout. */
public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView interestText;

  private ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView periodText, @NonNull TextView amountText, @NonNull TextView interestText) {
    this.rootView = rootView;
    this.periodText = periodText;
    this.amountText = amountText;
    this.interestText = interestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the search: if amountText is absent, id holds R.id.amountText
    // and interestText is never looked up.
    missingId: {
      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.interestText;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      return new ItemInterestBinding((LinearLayout) rootView, periodText, amountText, interestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
