/*
 * Binds the activity_text_filter layout to twenty-four child-view fields under a CoordinatorLayout
 * root. The fields form groups: a toolbar and an input field; a row chip group with four chips, a
 * row-filter field and an invert switch; a column chip group with four chips and a column-split
 * field; a template field; clear and filter buttons; and a result card with its text and a copy
 * button. inflate creates the tree and passes it to bind. bind returns an instance only when all
 * twenty-four lookups succeed, and otherwise throws naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_text_filter layout. */
public final class ActivityTextFilterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText etInput;

  /**
   * Each chip is its own field found from the root by ID, not read from this group. The binding
   * therefore does not check that a chip sits inside its group.
   */
  @NonNull
  public final ChipGroup chipGroupRow;

  @NonNull
  public final Chip chipRowAll;

  @NonNull
  public final Chip chipRowNumber;

  @NonNull
  public final Chip chipRowContain;

  @NonNull
  public final Chip chipRowRegex;

  /**
   * Each TextInputLayout and its TextInputEditText are bound as two separate fields:
   * layoutRowFilter with etRowFilter, layoutColumnSplit with etColumnSplit, and layoutTemplate
   * with etTemplate.
   */
  @NonNull
  public final TextInputLayout layoutRowFilter;

  @NonNull
  public final TextInputEditText etRowFilter;

  @NonNull
  public final MaterialSwitch switchInvert;

  @NonNull
  public final ChipGroup chipGroupColumn;

  @NonNull
  public final Chip chipColAll;

  @NonNull
  public final Chip chipColTextSplit;

  @NonNull
  public final Chip chipColRegexSplit;

  @NonNull
  public final Chip chipColRegexMatch;

  @NonNull
  public final TextInputLayout layoutColumnSplit;

  @NonNull
  public final TextInputEditText etColumnSplit;

  @NonNull
  public final TextInputLayout layoutTemplate;

  @NonNull
  public final TextInputEditText etTemplate;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * This is a MaterialCardView despite the layout prefix in its name. tvResult and btnCopy are
   * looked up from the root, not from inside this card.
   */
  @NonNull
  public final MaterialCardView layoutResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final MaterialButton btnCopy;

  /**
   * Takes the root plus twenty-four views in field declaration order. Only bind calls it, after
   * every null check.
   */
  private ActivityTextFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText etInput, @NonNull ChipGroup chipGroupRow, @NonNull Chip chipRowAll, @NonNull Chip chipRowNumber, @NonNull Chip chipRowContain, @NonNull Chip chipRowRegex, @NonNull TextInputLayout layoutRowFilter, @NonNull TextInputEditText etRowFilter, @NonNull MaterialSwitch switchInvert, @NonNull ChipGroup chipGroupColumn, @NonNull Chip chipColAll, @NonNull Chip chipColTextSplit, @NonNull Chip chipColRegexSplit, @NonNull Chip chipColRegexMatch, @NonNull TextInputLayout layoutColumnSplit, @NonNull TextInputEditText etColumnSplit, @NonNull TextInputLayout layoutTemplate, @NonNull TextInputEditText etTemplate, @NonNull MaterialButton btnClear, @NonNull MaterialButton btnFilter, @NonNull MaterialCardView layoutResult, @NonNull TextView tvResult, @NonNull MaterialButton btnCopy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etInput = etInput;
    this.chipGroupRow = chipGroupRow;
    this.chipRowAll = chipRowAll;
    this.chipRowNumber = chipRowNumber;
    this.chipRowContain = chipRowContain;
    this.chipRowRegex = chipRowRegex;
    this.layoutRowFilter = layoutRowFilter;
    this.etRowFilter = etRowFilter;
    this.switchInvert = switchInvert;
    this.chipGroupColumn = chipGroupColumn;
    this.chipColAll = chipColAll;
    this.chipColTextSplit = chipColTextSplit;
    this.chipColRegexSplit = chipColRegexSplit;
    this.chipColRegexMatch = chipColRegexMatch;
    this.layoutColumnSplit = layoutColumnSplit;
    this.etColumnSplit = etColumnSplit;
    this.layoutTemplate = layoutTemplate;
    this.etTemplate = etTemplate;
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.layoutResult = layoutResult;
    this.tvResult = tvResult;
    this.btnCopy = btnCopy;
  }

  /**
   * Typed as CoordinatorLayout so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is this layout's root. Any requested
    // attachment is done next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFilterBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's ID, so leaving this block by break carries
    // the failing ID to the throw.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below rootView only, so rootView's own ID never matches.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.chipGroupRow;
      ChipGroup chipGroupRow = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRow == null) {
        break missingId;
      }

      id = R.id.chipRowAll;
      Chip chipRowAll = ViewBindings.findChildViewById(rootView, id);
      if (chipRowAll == null) {
        break missingId;
      }

      id = R.id.chipRowNumber;
      Chip chipRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (chipRowNumber == null) {
        break missingId;
      }

      id = R.id.chipRowContain;
      Chip chipRowContain = ViewBindings.findChildViewById(rootView, id);
      if (chipRowContain == null) {
        break missingId;
      }

      id = R.id.chipRowRegex;
      Chip chipRowRegex = ViewBindings.findChildViewById(rootView, id);
      if (chipRowRegex == null) {
        break missingId;
      }

      // Lookups follow declaration order, so a layout missing both layoutRowFilter and btnCopy
      // reports layoutRowFilter.
      id = R.id.layoutRowFilter;
      TextInputLayout layoutRowFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowFilter == null) {
        break missingId;
      }

      id = R.id.etRowFilter;
      TextInputEditText etRowFilter = ViewBindings.findChildViewById(rootView, id);
      if (etRowFilter == null) {
        break missingId;
      }

      id = R.id.switchInvert;
      // A view with this ID that is not a MaterialSwitch fails with ClassCastException at this
      // assignment instead of taking the break.
      MaterialSwitch switchInvert = ViewBindings.findChildViewById(rootView, id);
      if (switchInvert == null) {
        break missingId;
      }

      id = R.id.chipGroupColumn;
      ChipGroup chipGroupColumn = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupColumn == null) {
        break missingId;
      }

      id = R.id.chipColAll;
      Chip chipColAll = ViewBindings.findChildViewById(rootView, id);
      if (chipColAll == null) {
        break missingId;
      }

      id = R.id.chipColTextSplit;
      Chip chipColTextSplit = ViewBindings.findChildViewById(rootView, id);
      if (chipColTextSplit == null) {
        break missingId;
      }

      id = R.id.chipColRegexSplit;
      Chip chipColRegexSplit = ViewBindings.findChildViewById(rootView, id);
      if (chipColRegexSplit == null) {
        break missingId;
      }

      id = R.id.chipColRegexMatch;
      Chip chipColRegexMatch = ViewBindings.findChildViewById(rootView, id);
      if (chipColRegexMatch == null) {
        break missingId;
      }

      id = R.id.layoutColumnSplit;
      TextInputLayout layoutColumnSplit = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumnSplit == null) {
        break missingId;
      }

      id = R.id.etColumnSplit;
      TextInputEditText etColumnSplit = ViewBindings.findChildViewById(rootView, id);
      if (etColumnSplit == null) {
        break missingId;
      }

      id = R.id.layoutTemplate;
      TextInputLayout layoutTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.etTemplate;
      TextInputEditText etTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etTemplate == null) {
        break missingId;
      }

      // btnClear and etInput reuse ID names found in the text-count binding. The search is
      // confined to this root, so the two bindings do not interfere.
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      MaterialCardView layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Reached only after all twenty-four views were found. A root that is not a
      // CoordinatorLayout fails this cast.
      return new ActivityTextFilterBinding((CoordinatorLayout) rootView, toolbar, etInput, chipGroupRow, chipRowAll, chipRowNumber, chipRowContain, chipRowRegex, layoutRowFilter, etRowFilter, switchInvert, chipGroupColumn, chipColAll, chipColTextSplit, chipColRegexSplit, chipColRegexMatch, layoutColumnSplit, etColumnSplit, layoutTemplate, etTemplate, btnClear, btnFilter, layoutResult, tvResult, btnCopy);
    }
    // The int ID becomes its full resource name; for example, the name ends in id/etTemplate when
    // the template field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
