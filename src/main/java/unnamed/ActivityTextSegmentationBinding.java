/*
 * Wraps one inflated activity_text_segmentation layout and exposes sixteen of its child views as
 * final typed fields next to the root, among them a file-pick button, an encoding spinner, two
 * chip groups with their chips, a parameter input and a result text. The inflate overloads inflate
 * the layout and hand the root to bind, which callers can also use on a root inflated elsewhere.
 * bind looks the views up in declaration order and builds the object only if all are present;
 * otherwise it throws with the name of the first missing ID. The references are fixed at
 * construction and no other state is kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_text_segmentation layout. */
public final class ActivityTextSegmentationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton pickFileButton;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final Spinner encodingSpinner;

  @NonNull
  public final ChipGroup modeChips;

  /**
   * Each chip is its own field and is found from the root by its own ID, not through modeChips. So
   * bind confirms the chip exists somewhere in the tree, but not that it sits inside that group.
   */
  @NonNull
  public final Chip chipModeCount;

  @NonNull
  public final Chip chipModeLines;

  @NonNull
  public final Chip chipModeChars;

  @NonNull
  public final TextInputLayout paramLayout;

  @NonNull
  public final TextInputEditText paramInput;

  @NonNull
  public final ChipGroup resultChips;

  /**
   * Same arrangement as the mode chips: chipResultList and chipResultZip are looked up separately
   * from resultChips.
   */
  @NonNull
  public final Chip chipResultList;

  @NonNull
  public final Chip chipResultZip;

  @NonNull
  public final MaterialButton splitButton;

  @NonNull
  public final MaterialCardView outputCard;

  @NonNull
  public final TextView resultText;

  /**
   * Arguments are matched only by position, and many share a type (five Chip, two ChipGroup, two
   * MaterialButton, two TextView), so reordering them here or in the call from bind compiles but
   * quietly binds fields to the wrong views.
   */
  private ActivityTextSegmentationBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton pickFileButton, @NonNull TextView fileNameText, @NonNull Spinner encodingSpinner, @NonNull ChipGroup modeChips, @NonNull Chip chipModeCount, @NonNull Chip chipModeLines, @NonNull Chip chipModeChars, @NonNull TextInputLayout paramLayout, @NonNull TextInputEditText paramInput, @NonNull ChipGroup resultChips, @NonNull Chip chipResultList, @NonNull Chip chipResultZip, @NonNull MaterialButton splitButton, @NonNull MaterialCardView outputCard, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pickFileButton = pickFileButton;
    this.fileNameText = fileNameText;
    this.encodingSpinner = encodingSpinner;
    this.modeChips = modeChips;
    this.chipModeCount = chipModeCount;
    this.chipModeLines = chipModeLines;
    this.chipModeChars = chipModeChars;
    this.paramLayout = paramLayout;
    this.paramInput = paramInput;
    this.resultChips = resultChips;
    this.chipResultList = chipResultList;
    this.chipResultZip = chipResultZip;
    this.splitButton = splitButton;
    this.outputCard = outputCard;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflation returns the layout's own root rather than the
    // parent. Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSegmentationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit to the error path. Because id is set before
    // each lookup, on a break it holds exactly the ID that came back null.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches beneath rootView, and its result type is inferred from this
      // variable. A view with this ID but of another class therefore causes ClassCastException
      // instead of the missing-view error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pickFileButton;
      MaterialButton pickFileButton = ViewBindings.findChildViewById(rootView, id);
      if (pickFileButton == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.encodingSpinner;
      Spinner encodingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (encodingSpinner == null) {
        break missingId;
      }

      id = R.id.modeChips;
      ChipGroup modeChips = ViewBindings.findChildViewById(rootView, id);
      if (modeChips == null) {
        break missingId;
      }

      id = R.id.chipModeCount;
      Chip chipModeCount = ViewBindings.findChildViewById(rootView, id);
      if (chipModeCount == null) {
        break missingId;
      }

      id = R.id.chipModeLines;
      Chip chipModeLines = ViewBindings.findChildViewById(rootView, id);
      if (chipModeLines == null) {
        break missingId;
      }

      id = R.id.chipModeChars;
      Chip chipModeChars = ViewBindings.findChildViewById(rootView, id);
      if (chipModeChars == null) {
        break missingId;
      }

      // paramLayout and paramInput each need their own ID in the layout, since both are looked up
      // directly from the root.
      id = R.id.paramLayout;
      TextInputLayout paramLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramLayout == null) {
        break missingId;
      }

      id = R.id.paramInput;
      TextInputEditText paramInput = ViewBindings.findChildViewById(rootView, id);
      if (paramInput == null) {
        break missingId;
      }

      id = R.id.resultChips;
      ChipGroup resultChips = ViewBindings.findChildViewById(rootView, id);
      if (resultChips == null) {
        break missingId;
      }

      id = R.id.chipResultList;
      Chip chipResultList = ViewBindings.findChildViewById(rootView, id);
      if (chipResultList == null) {
        break missingId;
      }

      id = R.id.chipResultZip;
      Chip chipResultZip = ViewBindings.findChildViewById(rootView, id);
      if (chipResultZip == null) {
        break missingId;
      }

      id = R.id.splitButton;
      MaterialButton splitButton = ViewBindings.findChildViewById(rootView, id);
      if (splitButton == null) {
        break missingId;
      }

      id = R.id.outputCard;
      MaterialCardView outputCard = ViewBindings.findChildViewById(rootView, id);
      if (outputCard == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new ActivityTextSegmentationBinding((CoordinatorLayout) rootView, toolbar, pickFileButton, fileNameText, encodingSpinner, modeChips, chipModeCount, chipModeLines, chipModeChars, paramLayout, paramInput, resultChips, chipResultList, chipResultZip, splitButton, outputCard, resultText);
    }
    // If several views are missing, only the first in lookup order is reported; for example, with
    // both splitButton and resultText absent, the message names splitButton. getResourceName
    // yields the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
