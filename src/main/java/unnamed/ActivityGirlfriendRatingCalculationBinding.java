/*
 * Binds the activity_girlfriend_rating_calculation layout: inflate builds the tree, and bind finds
 * a toolbar, seven text inputs, sixty-five chips and a submit button by id and stores each in a
 * final field. Lookups run one after another inside a single labeled block; the first id not found
 * stops the search, and bind throws a NullPointerException naming it, so a returned holder always
 * has every view. Nothing here reads or changes the inputs or chips; the holder only gives callers
 * typed references to them. getRoot returns the CoordinatorLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_girlfriend_rating_calculation layout. */
public final class ActivityGirlfriendRatingCalculationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it, and a root of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * First view looked up in bind, so it is also the first one reported when a layout lacks several
   * of these ids.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * First of seven TextInputEditText fields; this class only holds them, so parsing their text,
   * including empty text, is left to whatever code uses the binding.
   */
  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final TextInputEditText weightInput;

  /**
   * Height, weight and age are three separate inputs of the same type; their order here matches
   * both the constructor and the lookups in bind.
   */
  @NonNull
  public final TextInputEditText ageInput;

  /**
   * fightCountInput and the three count inputs after it are plain TextInputEditText fields as
   * well; this class applies no numeric check to any of them.
   */
  @NonNull
  public final TextInputEditText fightCountInput;

  @NonNull
  public final TextInputEditText marriageCountInput;

  @NonNull
  public final TextInputEditText blindDateCountInput;

  @NonNull
  public final TextInputEditText pickUpCountInput;

  /**
   * Start of the sixty-five Chip fields; each chip is a separate view with its own id, so its
   * state has to be read field by field, and the binding adds no grouping among them.
   */
  @NonNull
  public final Chip dimpleOption;

  @NonNull
  public final Chip longHairOption;

  @NonNull
  public final Chip doubleFoldOption;

  /**
   * The three appearance chips are separate fields; whether checking one clears the others depends
   * on how the layout arranges them, not on this class.
   */
  @NonNull
  public final Chip appearancePrettyOption;

  @NonNull
  public final Chip appearanceAverageOption;

  @NonNull
  public final Chip appearanceUglyOption;

  /**
   * Six size chips follow, A through E and EPlus; as with the appearance set, no single-choice
   * rule between them is applied here.
   */
  @NonNull
  public final Chip breastAOption;

  @NonNull
  public final Chip breastBOption;

  @NonNull
  public final Chip breastCOption;

  @NonNull
  public final Chip breastDOption;

  @NonNull
  public final Chip breastEOption;

  @NonNull
  public final Chip breastEPlusOption;

  /**
   * From danceOption to uglyOption come fifty-three more chips, each in its own field; their order
   * matches the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final Chip danceOption;

  @NonNull
  public final Chip singOption;

  @NonNull
  public final Chip firstLoveOption;

  @NonNull
  public final Chip firstKissOption;

  @NonNull
  public final Chip firstNightOption;

  @NonNull
  public final Chip swimOption;

  @NonNull
  public final Chip academicExcellentOption;

  @NonNull
  public final Chip respectEldersOption;

  @NonNull
  public final Chip needleworkOption;

  @NonNull
  public final Chip skipClassOption;

  @NonNull
  public final Chip extravagantOption;

  @NonNull
  public final Chip mahjongOption;

  /**
   * drinkOption and loveDrinkOption are different fields with different ids, so they are distinct
   * chips even though their names overlap.
   */
  @NonNull
  public final Chip drinkOption;

  @NonNull
  public final Chip loyalOption;

  @NonNull
  public final Chip loveDrinkOption;

  @NonNull
  public final Chip loveSmokeOption;

  @NonNull
  public final Chip foulLanguageOption;

  @NonNull
  public final Chip dyeHairOption;

  @NonNull
  public final Chip petOption;

  @NonNull
  public final Chip flowerOption;

  @NonNull
  public final Chip kidsOption;

  @NonNull
  public final Chip cookOption;

  @NonNull
  public final Chip gentleOption;

  @NonNull
  public final Chip childishOption;

  @NonNull
  public final Chip missYouOption;

  @NonNull
  public final Chip shareWorriesOption;

  @NonNull
  public final Chip respectfulOption;

  @NonNull
  public final Chip careOption;

  @NonNull
  public final Chip privacyOption;

  @NonNull
  public final Chip shoppingOption;

  @NonNull
  public final Chip diyOption;

  @NonNull
  public final Chip careWorkOption;

  @NonNull
  public final Chip dressOption;

  @NonNull
  public final Chip houseworkOption;

  @NonNull
  public final Chip insultOption;

  @NonNull
  public final Chip breakupOption;

  /**
   * fightOption is a Chip and differs from fightCountInput, which is a text input with its own id.
   */
  @NonNull
  public final Chip fightOption;

  @NonNull
  public final Chip approachOption;

  @NonNull
  public final Chip photoOption;

  @NonNull
  public final Chip flirtOthersOption;

  @NonNull
  public final Chip comfortOption;

  @NonNull
  public final Chip callOption;

  /**
   * flirtOption and flirtOthersOption are separate chips with separate ids.
   */
  @NonNull
  public final Chip flirtOption;

  @NonNull
  public final Chip onlyObedientOption;

  @NonNull
  public final Chip cryForYouOption;

  @NonNull
  public final Chip makeYouCryOption;

  @NonNull
  public final Chip independentOption;

  @NonNull
  public final Chip behaveOption;

  @NonNull
  public final Chip makeupOption;

  @NonNull
  public final Chip washForYouOption;

  @NonNull
  public final Chip matureOption;

  @NonNull
  public final Chip smileOption;

  /**
   * Separate from appearanceUglyOption: a different field and a different id, so the two are
   * different chip views.
   */
  @NonNull
  public final Chip uglyOption;

  /**
   * Last view bound and last lookup in bind; a layout lacking it fails only after all
   * seventy-three earlier lookups have succeeded.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, with seventy-five parameters in a fixed order; sixty-five of them are Chip, so
   * swapping two chip arguments would compile and bind a field to another chip's view, which is
   * why bind passes them in exactly field order.
   */
  private ActivityGirlfriendRatingCalculationBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText heightInput, @NonNull TextInputEditText weightInput, @NonNull TextInputEditText ageInput, @NonNull TextInputEditText fightCountInput, @NonNull TextInputEditText marriageCountInput, @NonNull TextInputEditText blindDateCountInput, @NonNull TextInputEditText pickUpCountInput, @NonNull Chip dimpleOption, @NonNull Chip longHairOption, @NonNull Chip doubleFoldOption, @NonNull Chip appearancePrettyOption, @NonNull Chip appearanceAverageOption, @NonNull Chip appearanceUglyOption, @NonNull Chip breastAOption, @NonNull Chip breastBOption, @NonNull Chip breastCOption, @NonNull Chip breastDOption, @NonNull Chip breastEOption, @NonNull Chip breastEPlusOption, @NonNull Chip danceOption, @NonNull Chip singOption, @NonNull Chip firstLoveOption, @NonNull Chip firstKissOption, @NonNull Chip firstNightOption, @NonNull Chip swimOption, @NonNull Chip academicExcellentOption, @NonNull Chip respectEldersOption, @NonNull Chip needleworkOption, @NonNull Chip skipClassOption, @NonNull Chip extravagantOption, @NonNull Chip mahjongOption, @NonNull Chip drinkOption, @NonNull Chip loyalOption, @NonNull Chip loveDrinkOption, @NonNull Chip loveSmokeOption, @NonNull Chip foulLanguageOption, @NonNull Chip dyeHairOption, @NonNull Chip petOption, @NonNull Chip flowerOption, @NonNull Chip kidsOption, @NonNull Chip cookOption, @NonNull Chip gentleOption, @NonNull Chip childishOption, @NonNull Chip missYouOption, @NonNull Chip shareWorriesOption, @NonNull Chip respectfulOption, @NonNull Chip careOption, @NonNull Chip privacyOption, @NonNull Chip shoppingOption, @NonNull Chip diyOption, @NonNull Chip careWorkOption, @NonNull Chip dressOption, @NonNull Chip houseworkOption, @NonNull Chip insultOption, @NonNull Chip breakupOption, @NonNull Chip fightOption, @NonNull Chip approachOption, @NonNull Chip photoOption, @NonNull Chip flirtOthersOption, @NonNull Chip comfortOption, @NonNull Chip callOption, @NonNull Chip flirtOption, @NonNull Chip onlyObedientOption, @NonNull Chip cryForYouOption, @NonNull Chip makeYouCryOption, @NonNull Chip independentOption, @NonNull Chip behaveOption, @NonNull Chip makeupOption, @NonNull Chip washForYouOption, @NonNull Chip matureOption, @NonNull Chip smileOption, @NonNull Chip uglyOption, @NonNull MaterialButton submitButton) {
    // Only stores references; no view is changed, so creating the holder has no visible effect on
    // the tree.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.ageInput = ageInput;
    this.fightCountInput = fightCountInput;
    this.marriageCountInput = marriageCountInput;
    this.blindDateCountInput = blindDateCountInput;
    this.pickUpCountInput = pickUpCountInput;
    this.dimpleOption = dimpleOption;
    this.longHairOption = longHairOption;
    this.doubleFoldOption = doubleFoldOption;
    this.appearancePrettyOption = appearancePrettyOption;
    this.appearanceAverageOption = appearanceAverageOption;
    this.appearanceUglyOption = appearanceUglyOption;
    this.breastAOption = breastAOption;
    this.breastBOption = breastBOption;
    this.breastCOption = breastCOption;
    this.breastDOption = breastDOption;
    this.breastEOption = breastEOption;
    this.breastEPlusOption = breastEPlusOption;
    this.danceOption = danceOption;
    this.singOption = singOption;
    this.firstLoveOption = firstLoveOption;
    this.firstKissOption = firstKissOption;
    this.firstNightOption = firstNightOption;
    this.swimOption = swimOption;
    this.academicExcellentOption = academicExcellentOption;
    this.respectEldersOption = respectEldersOption;
    this.needleworkOption = needleworkOption;
    this.skipClassOption = skipClassOption;
    this.extravagantOption = extravagantOption;
    this.mahjongOption = mahjongOption;
    this.drinkOption = drinkOption;
    this.loyalOption = loyalOption;
    this.loveDrinkOption = loveDrinkOption;
    this.loveSmokeOption = loveSmokeOption;
    this.foulLanguageOption = foulLanguageOption;
    this.dyeHairOption = dyeHairOption;
    this.petOption = petOption;
    this.flowerOption = flowerOption;
    this.kidsOption = kidsOption;
    this.cookOption = cookOption;
    this.gentleOption = gentleOption;
    this.childishOption = childishOption;
    this.missYouOption = missYouOption;
    this.shareWorriesOption = shareWorriesOption;
    this.respectfulOption = respectfulOption;
    this.careOption = careOption;
    this.privacyOption = privacyOption;
    this.shoppingOption = shoppingOption;
    this.diyOption = diyOption;
    this.careWorkOption = careWorkOption;
    this.dressOption = dressOption;
    this.houseworkOption = houseworkOption;
    this.insultOption = insultOption;
    this.breakupOption = breakupOption;
    this.fightOption = fightOption;
    this.approachOption = approachOption;
    this.photoOption = photoOption;
    this.flirtOthersOption = flirtOthersOption;
    this.comfortOption = comfortOption;
    this.callOption = callOption;
    this.flirtOption = flirtOption;
    this.onlyObedientOption = onlyObedientOption;
    this.cryForYouOption = cryForYouOption;
    this.makeYouCryOption = makeYouCryOption;
    this.independentOption = independentOption;
    this.behaveOption = behaveOption;
    this.makeupOption = makeupOption;
    this.washForYouOption = washForYouOption;
    this.matureOption = matureOption;
    this.smileOption = smileOption;
    this.uglyOption = uglyOption;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root typed as CoordinatorLayout, so callers setting it as content need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityGirlfriendRatingCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attaching; the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlfriendRatingCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while false keeps the inflater from attaching it;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_girlfriend_rating_calculation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers asking for attachment must pass a container.
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached, so the lookups are
    // the same in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityGirlfriendRatingCalculationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value from the last attempted lookup survives a
    // break and can be named in the error.
    int id;
    // Every failed lookup jumps past the constructor call to the throw below; the block cannot end
    // normally because it finishes with a return.
    missingId: {
      // Each lookup stores its id first, so a break leaves id set to the view that was missing;
      // for instance, a layout without the toolbar leaves id at R.id.toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The seven text inputs are looked up next, height first, in the same order as their fields.
      id = R.id.heightInput;
      TextInputEditText heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.weightInput;
      TextInputEditText weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      id = R.id.ageInput;
      TextInputEditText ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.fightCountInput;
      TextInputEditText fightCountInput = ViewBindings.findChildViewById(rootView, id);
      if (fightCountInput == null) {
        break missingId;
      }

      id = R.id.marriageCountInput;
      TextInputEditText marriageCountInput = ViewBindings.findChildViewById(rootView, id);
      if (marriageCountInput == null) {
        break missingId;
      }

      id = R.id.blindDateCountInput;
      TextInputEditText blindDateCountInput = ViewBindings.findChildViewById(rootView, id);
      if (blindDateCountInput == null) {
        break missingId;
      }

      id = R.id.pickUpCountInput;
      TextInputEditText pickUpCountInput = ViewBindings.findChildViewById(rootView, id);
      if (pickUpCountInput == null) {
        break missingId;
      }

      // Chip lookups begin here; if dimpleOption is absent, none of the sixty-four later chips is
      // searched for.
      id = R.id.dimpleOption;
      Chip dimpleOption = ViewBindings.findChildViewById(rootView, id);
      if (dimpleOption == null) {
        break missingId;
      }

      id = R.id.longHairOption;
      Chip longHairOption = ViewBindings.findChildViewById(rootView, id);
      if (longHairOption == null) {
        break missingId;
      }

      id = R.id.doubleFoldOption;
      Chip doubleFoldOption = ViewBindings.findChildViewById(rootView, id);
      if (doubleFoldOption == null) {
        break missingId;
      }

      // Appearance chips are found one by one; a layout missing only appearanceAverageOption fails
      // after the pretty chip has been found.
      id = R.id.appearancePrettyOption;
      Chip appearancePrettyOption = ViewBindings.findChildViewById(rootView, id);
      if (appearancePrettyOption == null) {
        break missingId;
      }

      id = R.id.appearanceAverageOption;
      Chip appearanceAverageOption = ViewBindings.findChildViewById(rootView, id);
      if (appearanceAverageOption == null) {
        break missingId;
      }

      id = R.id.appearanceUglyOption;
      Chip appearanceUglyOption = ViewBindings.findChildViewById(rootView, id);
      if (appearanceUglyOption == null) {
        break missingId;
      }

      // Size chip lookups run A through EPlus; a missing breastCOption stops the search with id at
      // R.id.breastCOption.
      id = R.id.breastAOption;
      Chip breastAOption = ViewBindings.findChildViewById(rootView, id);
      if (breastAOption == null) {
        break missingId;
      }

      id = R.id.breastBOption;
      Chip breastBOption = ViewBindings.findChildViewById(rootView, id);
      if (breastBOption == null) {
        break missingId;
      }

      id = R.id.breastCOption;
      Chip breastCOption = ViewBindings.findChildViewById(rootView, id);
      if (breastCOption == null) {
        break missingId;
      }

      id = R.id.breastDOption;
      Chip breastDOption = ViewBindings.findChildViewById(rootView, id);
      if (breastDOption == null) {
        break missingId;
      }

      id = R.id.breastEOption;
      Chip breastEOption = ViewBindings.findChildViewById(rootView, id);
      if (breastEOption == null) {
        break missingId;
      }

      id = R.id.breastEPlusOption;
      Chip breastEPlusOption = ViewBindings.findChildViewById(rootView, id);
      if (breastEPlusOption == null) {
        break missingId;
      }

      // The long run of single chips starts here and continues in field order through uglyOption.
      id = R.id.danceOption;
      Chip danceOption = ViewBindings.findChildViewById(rootView, id);
      if (danceOption == null) {
        break missingId;
      }

      id = R.id.singOption;
      Chip singOption = ViewBindings.findChildViewById(rootView, id);
      if (singOption == null) {
        break missingId;
      }

      id = R.id.firstLoveOption;
      Chip firstLoveOption = ViewBindings.findChildViewById(rootView, id);
      if (firstLoveOption == null) {
        break missingId;
      }

      id = R.id.firstKissOption;
      Chip firstKissOption = ViewBindings.findChildViewById(rootView, id);
      if (firstKissOption == null) {
        break missingId;
      }

      id = R.id.firstNightOption;
      Chip firstNightOption = ViewBindings.findChildViewById(rootView, id);
      if (firstNightOption == null) {
        break missingId;
      }

      id = R.id.swimOption;
      Chip swimOption = ViewBindings.findChildViewById(rootView, id);
      if (swimOption == null) {
        break missingId;
      }

      id = R.id.academicExcellentOption;
      Chip academicExcellentOption = ViewBindings.findChildViewById(rootView, id);
      if (academicExcellentOption == null) {
        break missingId;
      }

      id = R.id.respectEldersOption;
      Chip respectEldersOption = ViewBindings.findChildViewById(rootView, id);
      if (respectEldersOption == null) {
        break missingId;
      }

      id = R.id.needleworkOption;
      Chip needleworkOption = ViewBindings.findChildViewById(rootView, id);
      if (needleworkOption == null) {
        break missingId;
      }

      id = R.id.skipClassOption;
      Chip skipClassOption = ViewBindings.findChildViewById(rootView, id);
      if (skipClassOption == null) {
        break missingId;
      }

      id = R.id.extravagantOption;
      Chip extravagantOption = ViewBindings.findChildViewById(rootView, id);
      if (extravagantOption == null) {
        break missingId;
      }

      id = R.id.mahjongOption;
      Chip mahjongOption = ViewBindings.findChildViewById(rootView, id);
      if (mahjongOption == null) {
        break missingId;
      }

      id = R.id.drinkOption;
      Chip drinkOption = ViewBindings.findChildViewById(rootView, id);
      if (drinkOption == null) {
        break missingId;
      }

      id = R.id.loyalOption;
      Chip loyalOption = ViewBindings.findChildViewById(rootView, id);
      if (loyalOption == null) {
        break missingId;
      }

      id = R.id.loveDrinkOption;
      Chip loveDrinkOption = ViewBindings.findChildViewById(rootView, id);
      if (loveDrinkOption == null) {
        break missingId;
      }

      id = R.id.loveSmokeOption;
      Chip loveSmokeOption = ViewBindings.findChildViewById(rootView, id);
      if (loveSmokeOption == null) {
        break missingId;
      }

      id = R.id.foulLanguageOption;
      Chip foulLanguageOption = ViewBindings.findChildViewById(rootView, id);
      if (foulLanguageOption == null) {
        break missingId;
      }

      id = R.id.dyeHairOption;
      Chip dyeHairOption = ViewBindings.findChildViewById(rootView, id);
      if (dyeHairOption == null) {
        break missingId;
      }

      // Lookups for pets through housework follow the same pattern: assign the id, search, break
      // if null.
      id = R.id.petOption;
      Chip petOption = ViewBindings.findChildViewById(rootView, id);
      if (petOption == null) {
        break missingId;
      }

      id = R.id.flowerOption;
      Chip flowerOption = ViewBindings.findChildViewById(rootView, id);
      if (flowerOption == null) {
        break missingId;
      }

      id = R.id.kidsOption;
      Chip kidsOption = ViewBindings.findChildViewById(rootView, id);
      if (kidsOption == null) {
        break missingId;
      }

      id = R.id.cookOption;
      Chip cookOption = ViewBindings.findChildViewById(rootView, id);
      if (cookOption == null) {
        break missingId;
      }

      id = R.id.gentleOption;
      Chip gentleOption = ViewBindings.findChildViewById(rootView, id);
      if (gentleOption == null) {
        break missingId;
      }

      id = R.id.childishOption;
      Chip childishOption = ViewBindings.findChildViewById(rootView, id);
      if (childishOption == null) {
        break missingId;
      }

      id = R.id.missYouOption;
      Chip missYouOption = ViewBindings.findChildViewById(rootView, id);
      if (missYouOption == null) {
        break missingId;
      }

      id = R.id.shareWorriesOption;
      Chip shareWorriesOption = ViewBindings.findChildViewById(rootView, id);
      if (shareWorriesOption == null) {
        break missingId;
      }

      id = R.id.respectfulOption;
      Chip respectfulOption = ViewBindings.findChildViewById(rootView, id);
      if (respectfulOption == null) {
        break missingId;
      }

      id = R.id.careOption;
      Chip careOption = ViewBindings.findChildViewById(rootView, id);
      if (careOption == null) {
        break missingId;
      }

      id = R.id.privacyOption;
      Chip privacyOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyOption == null) {
        break missingId;
      }

      id = R.id.shoppingOption;
      Chip shoppingOption = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOption == null) {
        break missingId;
      }

      id = R.id.diyOption;
      Chip diyOption = ViewBindings.findChildViewById(rootView, id);
      if (diyOption == null) {
        break missingId;
      }

      id = R.id.careWorkOption;
      Chip careWorkOption = ViewBindings.findChildViewById(rootView, id);
      if (careWorkOption == null) {
        break missingId;
      }

      id = R.id.dressOption;
      Chip dressOption = ViewBindings.findChildViewById(rootView, id);
      if (dressOption == null) {
        break missingId;
      }

      id = R.id.houseworkOption;
      Chip houseworkOption = ViewBindings.findChildViewById(rootView, id);
      if (houseworkOption == null) {
        break missingId;
      }

      id = R.id.insultOption;
      Chip insultOption = ViewBindings.findChildViewById(rootView, id);
      if (insultOption == null) {
        break missingId;
      }

      id = R.id.breakupOption;
      Chip breakupOption = ViewBindings.findChildViewById(rootView, id);
      if (breakupOption == null) {
        break missingId;
      }

      // This is the fightOption chip, not fightCountInput, which was found much earlier among the
      // text inputs.
      id = R.id.fightOption;
      Chip fightOption = ViewBindings.findChildViewById(rootView, id);
      if (fightOption == null) {
        break missingId;
      }

      id = R.id.approachOption;
      Chip approachOption = ViewBindings.findChildViewById(rootView, id);
      if (approachOption == null) {
        break missingId;
      }

      id = R.id.photoOption;
      Chip photoOption = ViewBindings.findChildViewById(rootView, id);
      if (photoOption == null) {
        break missingId;
      }

      id = R.id.flirtOthersOption;
      Chip flirtOthersOption = ViewBindings.findChildViewById(rootView, id);
      if (flirtOthersOption == null) {
        break missingId;
      }

      id = R.id.comfortOption;
      Chip comfortOption = ViewBindings.findChildViewById(rootView, id);
      if (comfortOption == null) {
        break missingId;
      }

      id = R.id.callOption;
      Chip callOption = ViewBindings.findChildViewById(rootView, id);
      if (callOption == null) {
        break missingId;
      }

      id = R.id.flirtOption;
      Chip flirtOption = ViewBindings.findChildViewById(rootView, id);
      if (flirtOption == null) {
        break missingId;
      }

      id = R.id.onlyObedientOption;
      Chip onlyObedientOption = ViewBindings.findChildViewById(rootView, id);
      if (onlyObedientOption == null) {
        break missingId;
      }

      id = R.id.cryForYouOption;
      Chip cryForYouOption = ViewBindings.findChildViewById(rootView, id);
      if (cryForYouOption == null) {
        break missingId;
      }

      id = R.id.makeYouCryOption;
      Chip makeYouCryOption = ViewBindings.findChildViewById(rootView, id);
      if (makeYouCryOption == null) {
        break missingId;
      }

      id = R.id.independentOption;
      Chip independentOption = ViewBindings.findChildViewById(rootView, id);
      if (independentOption == null) {
        break missingId;
      }

      id = R.id.behaveOption;
      Chip behaveOption = ViewBindings.findChildViewById(rootView, id);
      if (behaveOption == null) {
        break missingId;
      }

      id = R.id.makeupOption;
      Chip makeupOption = ViewBindings.findChildViewById(rootView, id);
      if (makeupOption == null) {
        break missingId;
      }

      id = R.id.washForYouOption;
      Chip washForYouOption = ViewBindings.findChildViewById(rootView, id);
      if (washForYouOption == null) {
        break missingId;
      }

      id = R.id.matureOption;
      Chip matureOption = ViewBindings.findChildViewById(rootView, id);
      if (matureOption == null) {
        break missingId;
      }

      id = R.id.smileOption;
      Chip smileOption = ViewBindings.findChildViewById(rootView, id);
      if (smileOption == null) {
        break missingId;
      }

      // Last chip lookup; uses the uglyOption id, which is distinct from the appearanceUglyOption
      // id searched earlier.
      id = R.id.uglyOption;
      Chip uglyOption = ViewBindings.findChildViewById(rootView, id);
      if (uglyOption == null) {
        break missingId;
      }

      // Final lookup; the submit button is a MaterialButton, so the generic search returns it as
      // that type.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all seventy-four lookups return non-null; rootView is cast here, after
      // the searches, so a missing id is reported before a wrong root type would be.
      return new ActivityGirlfriendRatingCalculationBinding((CoordinatorLayout) rootView, toolbar, heightInput, weightInput, ageInput, fightCountInput, marriageCountInput, blindDateCountInput, pickUpCountInput, dimpleOption, longHairOption, doubleFoldOption, appearancePrettyOption, appearanceAverageOption, appearanceUglyOption, breastAOption, breastBOption, breastCOption, breastDOption, breastEOption, breastEPlusOption, danceOption, singOption, firstLoveOption, firstKissOption, firstNightOption, swimOption, academicExcellentOption, respectEldersOption, needleworkOption, skipClassOption, extravagantOption, mahjongOption, drinkOption, loyalOption, loveDrinkOption, loveSmokeOption, foulLanguageOption, dyeHairOption, petOption, flowerOption, kidsOption, cookOption, gentleOption, childishOption, missYouOption, shareWorriesOption, respectfulOption, careOption, privacyOption, shoppingOption, diyOption, careWorkOption, dressOption, houseworkOption, insultOption, breakupOption, fightOption, approachOption, photoOption, flirtOthersOption, comfortOption, callOption, flirtOption, onlyObedientOption, cryForYouOption, makeYouCryOption, independentOption, behaveOption, makeupOption, washForYouOption, matureOption, smileOption, uglyOption, submitButton);
    }
    // getResourceName gives the full name of the failing id; for an absent smileOption, for
    // example, the name ends in id/smileOption.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, with the resource name placed after the fixed
    // prefix of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
