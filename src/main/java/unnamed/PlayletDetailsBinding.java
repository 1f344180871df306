/*
 * Gives typed access to the views of the playlet_details layout: toolbar, cover image, four text
 * views and the episode RecyclerView, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the seven children in field order and constructs the
 * binding only when all are found. A missing id produces a NullPointerException carrying its
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the playlet_details layout. */
public final class PlayletDetailsBinding implements ViewBinding {
  /**
   * Root of the tree and value of getRoot; bind guarantees the seven other fields are present
   * beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView episodeList;

  private PlayletDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView remarksText, @NonNull TextView durationText, @NonNull TextView descText, @NonNull RecyclerView episodeList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.remarksText = remarksText;
    this.durationText = durationText;
    this.descText = descText;
    this.episodeList = episodeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.playlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayletDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null exits the block with id still set. If titleText and remarksText
    // exist but durationText does not, the message names durationText and neither descText nor
    // episodeList is searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.remarksText;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.episodeList;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; another root type throws ClassCastException.
      return new PlayletDetailsBinding((LinearLayout) rootView, toolbar, coverImage, titleText, remarksText, durationText, descText, episodeList);
    }
    // Only reached through a break, so id is always the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
