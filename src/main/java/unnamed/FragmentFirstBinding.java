/*
 * Gives typed access to the fragment_first layout: a NestedScrollView root holding a banner, a
 * notice card with its text and a grid list. bind looks up the four children and returns a binding
 * only when all are present. Otherwise it throws with the name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

/** Holds the views of the fragment_first layout. */
public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  /**
   * Kept apart from noticeText, which bind searches for from the root, not from inside this card.
   */
  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private FragmentFirstBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner, @NonNull MaterialCardView noticeCard, @NonNull TextView noticeText, @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.noticeCard = noticeCard;
    this.noticeText = noticeText;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The root's layout_
    // attributes then have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of by the inflater, so the layout's root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner, noticeCard, noticeText, grid list. A break leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.noticeCard;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView.
      return new FragmentFirstBinding((NestedScrollView) rootView, banner, noticeCard, noticeText, gridRecyclerView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
