/*
 * Inflates fragment_movie_my and binds the four card views it requires under a LinearLayout root.
 * bind looks them up in a fixed order, recordCardOne, recordCardTwo, recordCardThree and then
 * portCard, and stops at the first one that is absent. Only when all four are found does it
 * construct the binding, so every instance holds four non-null cards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.card.MaterialCardView;

/** Holds the views of the fragment_movie_my layout. */
public final class FragmentMovieMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView recordCardOne;

  @NonNull
  public final MaterialCardView recordCardTwo;

  @NonNull
  public final MaterialCardView recordCardThree;

  @NonNull
  public final MaterialCardView portCard;

  /**
   * Private, so instances exist only through bind, which makes sure every argument is non-null.
   */
  private FragmentMovieMyBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView recordCardOne, @NonNull MaterialCardView recordCardTwo, @NonNull MaterialCardView recordCardThree, @NonNull MaterialCardView portCard) {
    this.rootView = rootView;
    this.recordCardOne = recordCardOne;
    this.recordCardTwo = recordCardTwo;
    this.recordCardThree = recordCardThree;
    this.portCard = portCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root; the block below adds it to parent only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieMyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Because id is rewritten before each lookup, a missing recordCardTwo, for example, gives a
    // message naming recordCardTwo, not recordCardOne, and recordCardThree and portCard are never
    // searched.
    missingId: {
      id = R.id.recordCardOne;
      MaterialCardView recordCardOne = ViewBindings.findChildViewById(rootView, id);
      if (recordCardOne == null) {
        break missingId;
      }

      id = R.id.recordCardTwo;
      MaterialCardView recordCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (recordCardTwo == null) {
        break missingId;
      }

      id = R.id.recordCardThree;
      MaterialCardView recordCardThree = ViewBindings.findChildViewById(rootView, id);
      if (recordCardThree == null) {
        break missingId;
      }

      id = R.id.portCard;
      MaterialCardView portCard = ViewBindings.findChildViewById(rootView, id);
      if (portCard == null) {
        break missingId;
      }

      return new FragmentMovieMyBinding((LinearLayout) rootView, recordCardOne, recordCardTwo, recordCardThree, portCard);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
