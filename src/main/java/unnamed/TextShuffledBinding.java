/*
 * Binds the views of the text_shuffled layout to typed fields, either by inflating the layout or
 * by looking the views up under an existing root. Both inflate overloads end in bind. bind finds
 * nineteen views by id in a fixed order and builds the holder only when all of them are present.
 * The first absent id stops the search and is named in a NullPointerException.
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
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the text_shuffled layout. */
public final class TextShuffledBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final ChipGroup modeChipGroup;

  @NonNull
  public final Chip chipModeAll;

  @NonNull
  public final Chip chipModeLines;

  @NonNull
  public final Chip chipModeChars;

  @NonNull
  public final Chip chipModeChineseSentence;

  @NonNull
  public final Chip chipModeEnglishSentence;

  @NonNull
  public final ChipGroup settingChipGroup;

  @NonNull
  public final Chip allCharsChip;

  @NonNull
  public final Chip onlyTextChip;

  @NonNull
  public final Chip onlyWordsChip;

  @NonNull
  public final Chip allSentencesChip;

  @NonNull
  public final Chip lineSentencesChip;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton shuffleButton;

  @NonNull
  public final MaterialCardView resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialButton copyButton;

  private TextShuffledBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText inputEdit, @NonNull ChipGroup modeChipGroup, @NonNull Chip chipModeAll, @NonNull Chip chipModeLines, @NonNull Chip chipModeChars, @NonNull Chip chipModeChineseSentence, @NonNull Chip chipModeEnglishSentence, @NonNull ChipGroup settingChipGroup, @NonNull Chip allCharsChip, @NonNull Chip onlyTextChip, @NonNull Chip onlyWordsChip, @NonNull Chip allSentencesChip, @NonNull Chip lineSentencesChip, @NonNull MaterialButton clearButton, @NonNull MaterialButton shuffleButton, @NonNull MaterialCardView resultLayout, @NonNull TextView resultText, @NonNull MaterialButton copyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputEdit = inputEdit;
    this.modeChipGroup = modeChipGroup;
    this.chipModeAll = chipModeAll;
    this.chipModeLines = chipModeLines;
    this.chipModeChars = chipModeChars;
    this.chipModeChineseSentence = chipModeChineseSentence;
    this.chipModeEnglishSentence = chipModeEnglishSentence;
    this.settingChipGroup = settingChipGroup;
    this.allCharsChip = allCharsChip;
    this.onlyTextChip = onlyTextChip;
    this.onlyWordsChip = onlyWordsChip;
    this.allSentencesChip = allSentencesChip;
    this.lineSentencesChip = lineSentencesChip;
    this.clearButton = clearButton;
    this.shuffleButton = shuffleButton;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.copyButton = copyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TextShuffledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextShuffledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent only supplies layout params. Attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.text_shuffled, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextShuffledBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skips the constructor and lands on the error below.
    missingId: {
      id = R.id.toolbar;
      // Searches the root's descendants by id. Null means the inflated layout has no view with
      // this id.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.modeChipGroup;
      ChipGroup modeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeChipGroup == null) {
        break missingId;
      }

      id = R.id.chipModeAll;
      Chip chipModeAll = ViewBindings.findChildViewById(rootView, id);
      if (chipModeAll == null) {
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

      id = R.id.chipModeChineseSentence;
      Chip chipModeChineseSentence = ViewBindings.findChildViewById(rootView, id);
      if (chipModeChineseSentence == null) {
        break missingId;
      }

      id = R.id.chipModeEnglishSentence;
      Chip chipModeEnglishSentence = ViewBindings.findChildViewById(rootView, id);
      if (chipModeEnglishSentence == null) {
        break missingId;
      }

      id = R.id.settingChipGroup;
      ChipGroup settingChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingChipGroup == null) {
        break missingId;
      }

      id = R.id.chipSettingAllChars;
      // From here, field and id names differ: the chipSettingAllChars lookup fills allCharsChip.
      Chip allCharsChip = ViewBindings.findChildViewById(rootView, id);
      if (allCharsChip == null) {
        break missingId;
      }

      id = R.id.chipSettingOnlyText;
      Chip onlyTextChip = ViewBindings.findChildViewById(rootView, id);
      if (onlyTextChip == null) {
        break missingId;
      }

      id = R.id.chipSettingOnlyWords;
      Chip onlyWordsChip = ViewBindings.findChildViewById(rootView, id);
      if (onlyWordsChip == null) {
        break missingId;
      }

      id = R.id.chipSettingAllSentences;
      Chip allSentencesChip = ViewBindings.findChildViewById(rootView, id);
      if (allSentencesChip == null) {
        break missingId;
      }

      id = R.id.chipSettingLineSentences;
      Chip lineSentencesChip = ViewBindings.findChildViewById(rootView, id);
      if (lineSentencesChip == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      MaterialButton shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      MaterialCardView resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so no argument is null.
      return new TextShuffledBinding((CoordinatorLayout) rootView, toolbar, inputEdit, modeChipGroup, chipModeAll, chipModeLines, chipModeChars, chipModeChineseSentence, chipModeEnglishSentence, settingChipGroup, allCharsChip, onlyTextChip, onlyWordsChip, allSentencesChip, lineSentencesChip, clearButton, shuffleButton, resultLayout, resultText, copyButton);
    }
    // Converts the numeric id to its resource name in package:type/entry form, for example ending
    // in id/copyButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
