/*
 * Holds the views of an item_phone_number row: a section title, a title, the number text and a
 * details view, under a LinearLayout root. bind finds the four children in that order and inflate
 * supplies a new row to it; every field is final and non-null once built.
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

/** Holds the views of the item_phone_number layout. */
public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numberText;

  /**
   * A plain View, not a TextView, so callers get only View methods on it.
   */
  @NonNull
  public final View detailsView;

  private ItemPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionTitle, @NonNull TextView titleText, @NonNull TextView numberText, @NonNull View detailsView) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.titleText = titleText;
    this.numberText = numberText;
    this.detailsView = detailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent adds the row afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order; the first null breaks out with id naming it, so a row lacking
    // number_text reports number_text and details_view is never searched.
    missingId: {
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.details_view;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      // All four views were found to get here; a root of any type but LinearLayout throws
      // ClassCastException.
      return new ItemPhoneNumberBinding((LinearLayout) rootView, sectionTitle, titleText, numberText, detailsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
