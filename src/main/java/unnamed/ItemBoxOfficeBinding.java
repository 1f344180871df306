/*
 * Gives typed access to the box office row: a LinearLayout root with ten text views, tvRank
 * through tvAvgSeatView. Both inflate overloads pass the inflated root to bind. bind looks up the
 * ten children by id in declaration order and stops at the first one missing, throwing with its
 * resource name. Only when all ten resolve does it call the private constructor, so every field of
 * an instance is non-null.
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

/** Holds the views of the item_box_office layout. */
public final class ItemBoxOfficeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvReleaseInfo;

  @NonNull
  public final TextView tvSumBoxDesc;

  @NonNull
  public final TextView tvSumSplitBoxDesc;

  @NonNull
  public final TextView tvBoxRate;

  @NonNull
  public final TextView tvSplitBoxRate;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvAvgShowView;

  @NonNull
  public final TextView tvAvgSeatView;

  /**
   * Every parameter after the root is a TextView, so swapping two arguments still compiles; the
   * order here must match the call in bind.
   */
  private ItemBoxOfficeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRank, @NonNull TextView tvMovieName, @NonNull TextView tvReleaseInfo, @NonNull TextView tvSumBoxDesc, @NonNull TextView tvSumSplitBoxDesc, @NonNull TextView tvBoxRate, @NonNull TextView tvSplitBoxRate, @NonNull TextView tvShowCount, @NonNull TextView tvAvgShowView, @NonNull TextView tvAvgSeatView) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvMovieName = tvMovieName;
    this.tvReleaseInfo = tvReleaseInfo;
    this.tvSumBoxDesc = tvSumBoxDesc;
    this.tvSumSplitBoxDesc = tvSumSplitBoxDesc;
    this.tvBoxRate = tvBoxRate;
    this.tvSplitBoxRate = tvSplitBoxRate;
    this.tvShowCount = tvShowCount;
    this.tvAvgShowView = tvAvgShowView;
    this.tvAvgSeatView = tvAvgSeatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row layout rather than parent. The
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_box_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOfficeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field declaration order, and the first null ends the chain. A layout
    // lacking tv_box_rate reports that id even if tv_show_count is also absent, because later ids
    // are never tried.
    missingId: {
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_release_info;
      TextView tvReleaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum_box_desc;
      TextView tvSumBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBoxDesc == null) {
        break missingId;
      }

      id = R.id.tv_sum_split_box_desc;
      TextView tvSumSplitBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSplitBoxDesc == null) {
        break missingId;
      }

      id = R.id.tv_box_rate;
      TextView tvBoxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRate == null) {
        break missingId;
      }

      id = R.id.tv_split_box_rate;
      TextView tvSplitBoxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitBoxRate == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tv_avg_show_view;
      TextView tvAvgShowView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgShowView == null) {
        break missingId;
      }

      id = R.id.tv_avg_seat_view;
      TextView tvAvgSeatView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSeatView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast needs the root to
      // be a LinearLayout.
      return new ItemBoxOfficeBinding((LinearLayout) rootView, tvRank, tvMovieName, tvReleaseInfo, tvSumBoxDesc, tvSumSplitBoxDesc, tvBoxRate, tvSplitBoxRate, tvShowCount, tvAvgShowView, tvAvgSeatView);
    }
    // getResourceName gives the missing id's full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
