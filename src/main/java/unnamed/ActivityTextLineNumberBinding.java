/*
 * Binds the views of the activity_text_line_number layout to typed final fields, so a screen looks
 * each one up once rather than on every use. The inflate methods build the view tree from that
 * layout resource and pass its top view to bind. bind then finds each required child by ID in a
 * fixed order and builds the binding only if every one is found. At the first absent ID it stops
 * and throws an exception naming that ID's resource. The fields are set only in the constructor,
 * so a binding keeps the same views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding class for the text line numbering tool activity. */
public final class ActivityTextLineNumberBinding implements ViewBinding {

  /**
   * Top view of the layout and the value getRoot returns; bind gets it by casting the view passed
   * in, not by an ID lookup like the other fields.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialCardView customCard;

  @NonNull
  public final MaterialCardView resultCard;

  /**
   * Holder of the style chips; the six chips below are still each found from the root view by
   * their own IDs, not through this group.
   */
  @NonNull
  public final ChipGroup styleChips;

  @NonNull
  public final Chip styleChip1;

  @NonNull
  public final Chip styleChip2;

  @NonNull
  public final Chip styleChip3;

  @NonNull
  public final Chip styleChip4;

  @NonNull
  public final Chip styleChip5;

  @NonNull
  public final Chip customStyleChip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText prefixEdit;

  @NonNull
  public final TextInputEditText suffixEdit;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialSwitch descendingSwitch;

  @NonNull
  public final MaterialSwitch endOfLineSwitch;

  @NonNull
  public final MaterialSwitch padZeroSwitch;

  @NonNull
  public final MaterialSwitch skipEmptySwitch;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout prefixLayout;

  @NonNull
  public final TextInputLayout suffixLayout;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityTextLineNumberBinding(
      @NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBar,
      @NonNull MaterialButton addButton,
      @NonNull MaterialButton clearButton,
      @NonNull MaterialButton copyButton,
      @NonNull MaterialCardView customCard,
      @NonNull MaterialCardView resultCard,
      @NonNull ChipGroup styleChips,
      @NonNull Chip styleChip1,
      @NonNull Chip styleChip2,
      @NonNull Chip styleChip3,
      @NonNull Chip styleChip4,
      @NonNull Chip styleChip5,
      @NonNull Chip customStyleChip,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText prefixEdit,
      @NonNull TextInputEditText suffixEdit,
      @NonNull TextInputEditText inputText,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull MaterialSwitch descendingSwitch,
      @NonNull MaterialSwitch endOfLineSwitch,
      @NonNull MaterialSwitch padZeroSwitch,
      @NonNull MaterialSwitch skipEmptySwitch,
      @NonNull TextInputLayout inputLayout,
      @NonNull TextInputLayout prefixLayout,
      @NonNull TextInputLayout suffixLayout,
      @NonNull AppCompatTextView resultText,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.addButton = addButton;
    this.clearButton = clearButton;
    this.copyButton = copyButton;
    this.customCard = customCard;
    this.resultCard = resultCard;
    this.styleChips = styleChips;
    this.styleChip1 = styleChip1;
    this.styleChip2 = styleChip2;
    this.styleChip3 = styleChip3;
    this.styleChip4 = styleChip4;
    this.styleChip5 = styleChip5;
    this.customStyleChip = customStyleChip;
    this.collapsingToolbar = collapsingToolbar;
    this.prefixEdit = prefixEdit;
    this.suffixEdit = suffixEdit;
    this.inputText = inputText;
    this.linearLayout = linearLayout;
    this.descendingSwitch = descendingSwitch;
    this.endOfLineSwitch = endOfLineSwitch;
    this.padZeroSwitch = padZeroSwitch;
    this.skipEmptySwitch = skipEmptySwitch;
    this.inputLayout = inputLayout;
    this.prefixLayout = prefixLayout;
    this.suffixLayout = suffixLayout;
    this.resultText = resultText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root stored at construction; the narrower CoordinatorLayout return type still
   * satisfies the ViewBinding method that returns a View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not apply
   * the layout parameters declared on the XML root.
   */
  @NonNull
  public static ActivityTextLineNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextLineNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true; the parent is still given so
    // the inflater can build layout parameters that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_text_line_number, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any addView, so the binding wraps the same root instance that now sits in the
    // parent.
    return bind(root);
  }

  /**
   * Resolves all required children under rootView and wraps them. It returns only a fully
   * populated binding and otherwise throws, so callers never get a binding with a null field.
   */
  @NonNull
  public static ActivityTextLineNumberBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found and
    // the error can name it.
    int id;
    // The labeled block turns every failed lookup into one jump past the return to the shared
    // throw below. The lookup order only decides which missing ID is reported when several are
    // absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no matching descendant exists; that null is the only
      // signal checked here, and any null ends the whole bind.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.buttonCopy;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.cardCustom;
      MaterialCardView customCard = ViewBindings.findChildViewById(rootView, id);
      if (customCard == null) {
        break missingId;
      }

      id = R.id.cardResult;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.chipGroupStyle;
      ChipGroup styleChips = ViewBindings.findChildViewById(rootView, id);
      if (styleChips == null) {
        break missingId;
      }

      id = R.id.chipStyle1;
      Chip styleChip1 = ViewBindings.findChildViewById(rootView, id);
      if (styleChip1 == null) {
        break missingId;
      }

      id = R.id.chipStyle2;
      Chip styleChip2 = ViewBindings.findChildViewById(rootView, id);
      if (styleChip2 == null) {
        break missingId;
      }

      id = R.id.chipStyle3;
      Chip styleChip3 = ViewBindings.findChildViewById(rootView, id);
      if (styleChip3 == null) {
        break missingId;
      }

      id = R.id.chipStyle4;
      Chip styleChip4 = ViewBindings.findChildViewById(rootView, id);
      if (styleChip4 == null) {
        break missingId;
      }

      id = R.id.chipStyle5;
      Chip styleChip5 = ViewBindings.findChildViewById(rootView, id);
      if (styleChip5 == null) {
        break missingId;
      }

      id = R.id.chipStyleCustom;
      Chip customStyleChip = ViewBindings.findChildViewById(rootView, id);
      if (customStyleChip == null) {
        break missingId;
      }

      // The ID name ctl is used as it stands; the field name is what callers see.
      id = R.id.ctl;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editPrefix;
      TextInputEditText prefixEdit = ViewBindings.findChildViewById(rootView, id);
      if (prefixEdit == null) {
        break missingId;
      }

      id = R.id.editSuffix;
      TextInputEditText suffixEdit = ViewBindings.findChildViewById(rootView, id);
      if (suffixEdit == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Bound under the field name linearLayout from the ID linear; renaming either side needs
      // care, because callers use the field.
      id = R.id.linear;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.switchDescending;
      MaterialSwitch descendingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (descendingSwitch == null) {
        break missingId;
      }

      id = R.id.switchEndOfLine;
      MaterialSwitch endOfLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endOfLineSwitch == null) {
        break missingId;
      }

      id = R.id.switchPadZero;
      MaterialSwitch padZeroSwitch = ViewBindings.findChildViewById(rootView, id);
      if (padZeroSwitch == null) {
        break missingId;
      }

      id = R.id.switchSkipEmpty;
      MaterialSwitch skipEmptySwitch = ViewBindings.findChildViewById(rootView, id);
      if (skipEmptySwitch == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textInputPrefix;
      TextInputLayout prefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixLayout == null) {
        break missingId;
      }

      id = R.id.textInputSuffix;
      TextInputLayout suffixLayout = ViewBindings.findChildViewById(rootView, id);
      if (suffixLayout == null) {
        break missingId;
      }

      // The view that shows the result is looked up like the rest; removing it from the layout
      // makes every bind fail rather than leave this field null.
      id = R.id.textResult;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. rootView is cast to CoordinatorLayout
      // here, so a layout whose top view has another type fails with ClassCastException even if
      // every child was found.
      return new ActivityTextLineNumberBinding((CoordinatorLayout) rootView, appBar, addButton,
          clearButton, copyButton, customCard, resultCard, styleChips, styleChip1, styleChip2,
          styleChip3, styleChip4, styleChip5, customStyleChip, collapsingToolbar, prefixEdit,
          suffixEdit, inputText, linearLayout, descendingSwitch, endOfLineSwitch, padZeroSwitch,
          skipEmptySwitch, inputLayout, prefixLayout, suffixLayout, resultText, toolbar);
    }
    // Turns the numeric ID into its full resource name, such as package:id/textResult when the
    // result view is missing, so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not made to catch it; inflate passes it straight through to
    // whoever inflates the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
