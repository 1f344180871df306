/*
 * View holder for the boyfriend_rating screen, which has a toolbar, six text inputs, fifty-one
 * checkable Chip views and one calculate button. inflate creates the layout and passes its root to
 * bind. bind looks up each required view by id in a fixed order and builds the holder only if all
 * fifty-nine lookups succeed. Otherwise it throws, naming the first missing id. The constructor's
 * parameter order, the field order and the lookup order all match. Callers read every view through
 * these final fields and never search the tree themselves.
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

/** Holds the views of the boyfriend_rating layout. */
public final class BoyfriendRatingBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so a layout whose root is another type
   * fails only after every child lookup has passed.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up first. If the toolbar is missing, the error names it before any other view is
   * checked.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * First of the six TextInputEditText fields. All of them come before the chips in the
   * constructor and in bind, and each is found by its own id.
   */
  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final TextInputEditText weightInput;

  @NonNull
  public final TextInputEditText ageInput;

  @NonNull
  public final TextInputEditText smokingCountInput;

  @NonNull
  public final TextInputEditText exerciseLevelInput;

  @NonNull
  public final TextInputEditText fightCountInput;

  /**
   * First of the fifty-one Chip fields, which run from glassesCheckBox to tieShoeCheckBox. Because
   * they all share one type, the compiler cannot tell them apart by position.
   */
  @NonNull
  public final Chip glassesCheckBox;

  @NonNull
  public final Chip richCheckBox;

  @NonNull
  public final Chip handsomeCheckBox;

  @NonNull
  public final Chip houseCheckBox;

  @NonNull
  public final Chip volleyballCheckBox;

  @NonNull
  public final Chip basketballCheckBox;

  @NonNull
  public final Chip footballCheckBox;

  @NonNull
  public final Chip billiardsCheckBox;

  @NonNull
  public final Chip swimCheckBox;

  @NonNull
  public final Chip tennisCheckBox;

  @NonNull
  public final Chip skateCheckBox;

  @NonNull
  public final Chip rideBikeCheckBox;

  @NonNull
  public final Chip driveCheckBox;

  @NonNull
  public final Chip mahjongCheckBox;

  @NonNull
  public final Chip drinkCheckBox;

  /**
   * Each chip field keeps the view bound at bind time. The fields are final, so they cannot be
   * pointed at new views if the layout is inflated again. A new inflate needs a new holder.
   */
  @NonNull
  public final Chip goodAtDrinkingCheckBox;

  @NonNull
  public final Chip loveDrinkCheckBox;

  @NonNull
  public final Chip smokeCheckBox;

  @NonNull
  public final Chip loveSmokeCheckBox;

  @NonNull
  public final Chip funnyCheckBox;

  @NonNull
  public final Chip shoppingCheckBox;

  @NonNull
  public final Chip petCheckBox;

  @NonNull
  public final Chip likePetCheckBox;

  @NonNull
  public final Chip cookCheckBox;

  @NonNull
  public final Chip childishCheckBox;

  @NonNull
  public final Chip missYouCheckBox;

  @NonNull
  public final Chip reunionCheckBox;

  @NonNull
  public final Chip careCheckBox;

  @NonNull
  public final Chip addictedCheckBox;

  @NonNull
  public final Chip unhygienicCheckBox;

  @NonNull
  public final Chip sleepCheckBox;

  @NonNull
  public final Chip privacyCheckBox;

  @NonNull
  public final Chip dressCheckBox;

  @NonNull
  public final Chip washCheckBox;

  @NonNull
  public final Chip matureCheckBox;

  @NonNull
  public final Chip fightCheckBox;

  @NonNull
  public final Chip approachCheckBox;

  @NonNull
  public final Chip comfortCheckBox;

  @NonNull
  public final Chip obedientCheckBox;

  @NonNull
  public final Chip onlyObedientCheckBox;

  @NonNull
  public final Chip cryForYouCheckBox;

  @NonNull
  public final Chip makeYouCryCheckBox;

  @NonNull
  public final Chip thoughtfulCheckBox;

  @NonNull
  public final Chip behaveCheckBox;

  @NonNull
  public final Chip romanticCheckBox;

  @NonNull
  public final Chip washForYouCheckBox;

  @NonNull
  public final Chip smileCheckBox;

  @NonNull
  public final Chip diyCheckBox;

  @NonNull
  public final Chip uglyCheckBox;

  @NonNull
  public final Chip photoCheckBox;

  /**
   * Last chip in both the constructor's parameter list and bind's lookup sequence.
   */
  @NonNull
  public final Chip tieShoeCheckBox;

  /**
   * Last field and last lookup. It is only checked after every chip has been found.
   */
  @NonNull
  public final MaterialButton calculateButton;

  /**
   * Private, so instances come only from bind. The argument list in bind must follow this
   * parameter order exactly. Since fifty-one parameters are Chip, swapping two of them still
   * compiles but binds each field to the other's view. A new view needs a field, a parameter, an
   * assignment here, a lookup and an argument, all in matching positions.
   */
  private BoyfriendRatingBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText heightInput, @NonNull TextInputEditText weightInput, @NonNull TextInputEditText ageInput, @NonNull TextInputEditText smokingCountInput, @NonNull TextInputEditText exerciseLevelInput, @NonNull TextInputEditText fightCountInput, @NonNull Chip glassesCheckBox, @NonNull Chip richCheckBox, @NonNull Chip handsomeCheckBox, @NonNull Chip houseCheckBox, @NonNull Chip volleyballCheckBox, @NonNull Chip basketballCheckBox, @NonNull Chip footballCheckBox, @NonNull Chip billiardsCheckBox, @NonNull Chip swimCheckBox, @NonNull Chip tennisCheckBox, @NonNull Chip skateCheckBox, @NonNull Chip rideBikeCheckBox, @NonNull Chip driveCheckBox, @NonNull Chip mahjongCheckBox, @NonNull Chip drinkCheckBox, @NonNull Chip goodAtDrinkingCheckBox, @NonNull Chip loveDrinkCheckBox, @NonNull Chip smokeCheckBox, @NonNull Chip loveSmokeCheckBox, @NonNull Chip funnyCheckBox, @NonNull Chip shoppingCheckBox, @NonNull Chip petCheckBox, @NonNull Chip likePetCheckBox, @NonNull Chip cookCheckBox, @NonNull Chip childishCheckBox, @NonNull Chip missYouCheckBox, @NonNull Chip reunionCheckBox, @NonNull Chip careCheckBox, @NonNull Chip addictedCheckBox, @NonNull Chip unhygienicCheckBox, @NonNull Chip sleepCheckBox, @NonNull Chip privacyCheckBox, @NonNull Chip dressCheckBox, @NonNull Chip washCheckBox, @NonNull Chip matureCheckBox, @NonNull Chip fightCheckBox, @NonNull Chip approachCheckBox, @NonNull Chip comfortCheckBox, @NonNull Chip obedientCheckBox, @NonNull Chip onlyObedientCheckBox, @NonNull Chip cryForYouCheckBox, @NonNull Chip makeYouCryCheckBox, @NonNull Chip thoughtfulCheckBox, @NonNull Chip behaveCheckBox, @NonNull Chip romanticCheckBox, @NonNull Chip washForYouCheckBox, @NonNull Chip smileCheckBox, @NonNull Chip diyCheckBox, @NonNull Chip uglyCheckBox, @NonNull Chip photoCheckBox, @NonNull Chip tieShoeCheckBox, @NonNull MaterialButton calculateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.ageInput = ageInput;
    this.smokingCountInput = smokingCountInput;
    this.exerciseLevelInput = exerciseLevelInput;
    this.fightCountInput = fightCountInput;
    this.glassesCheckBox = glassesCheckBox;
    this.richCheckBox = richCheckBox;
    this.handsomeCheckBox = handsomeCheckBox;
    this.houseCheckBox = houseCheckBox;
    this.volleyballCheckBox = volleyballCheckBox;
    this.basketballCheckBox = basketballCheckBox;
    this.footballCheckBox = footballCheckBox;
    this.billiardsCheckBox = billiardsCheckBox;
    this.swimCheckBox = swimCheckBox;
    this.tennisCheckBox = tennisCheckBox;
    this.skateCheckBox = skateCheckBox;
    this.rideBikeCheckBox = rideBikeCheckBox;
    this.driveCheckBox = driveCheckBox;
    this.mahjongCheckBox = mahjongCheckBox;
    this.drinkCheckBox = drinkCheckBox;
    this.goodAtDrinkingCheckBox = goodAtDrinkingCheckBox;
    this.loveDrinkCheckBox = loveDrinkCheckBox;
    this.smokeCheckBox = smokeCheckBox;
    this.loveSmokeCheckBox = loveSmokeCheckBox;
    this.funnyCheckBox = funnyCheckBox;
    this.shoppingCheckBox = shoppingCheckBox;
    this.petCheckBox = petCheckBox;
    this.likePetCheckBox = likePetCheckBox;
    this.cookCheckBox = cookCheckBox;
    this.childishCheckBox = childishCheckBox;
    this.missYouCheckBox = missYouCheckBox;
    this.reunionCheckBox = reunionCheckBox;
    this.careCheckBox = careCheckBox;
    this.addictedCheckBox = addictedCheckBox;
    this.unhygienicCheckBox = unhygienicCheckBox;
    this.sleepCheckBox = sleepCheckBox;
    this.privacyCheckBox = privacyCheckBox;
    this.dressCheckBox = dressCheckBox;
    this.washCheckBox = washCheckBox;
    this.matureCheckBox = matureCheckBox;
    this.fightCheckBox = fightCheckBox;
    this.approachCheckBox = approachCheckBox;
    this.comfortCheckBox = comfortCheckBox;
    this.obedientCheckBox = obedientCheckBox;
    this.onlyObedientCheckBox = onlyObedientCheckBox;
    this.cryForYouCheckBox = cryForYouCheckBox;
    this.makeYouCryCheckBox = makeYouCryCheckBox;
    this.thoughtfulCheckBox = thoughtfulCheckBox;
    this.behaveCheckBox = behaveCheckBox;
    this.romanticCheckBox = romanticCheckBox;
    this.washForYouCheckBox = washForYouCheckBox;
    this.smileCheckBox = smileCheckBox;
    this.diyCheckBox = diyCheckBox;
    this.uglyCheckBox = uglyCheckBox;
    this.photoCheckBox = photoCheckBox;
    this.tieShoeCheckBox = tieShoeCheckBox;
    this.calculateButton = calculateButton;
  }

  /**
   * Gives the same CoordinatorLayout that bind cast, which is the view to pass to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static BoyfriendRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoyfriendRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the parent is attached separately below. This
    // means bind always receives the layout's own root rather than the parent. When attachToParent
    // is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.boyfriend_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the boyfriend_rating root. The lookups run top to bottom and stop
   * at the first null.
   */
  @NonNull
  public static BoyfriendRatingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a failed lookup it names the view that
    // could not be found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at its end. Reaching the
    // return inside means all fifty-nine views exist.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's subtree and returns null when no view has the id. It
      // is generic, so a view with this id but of another type fails with ClassCastException at
      // this assignment instead of returning null.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The six text-input lookups run from here in field order. A missing heightInput stops the
      // search before weightInput is checked.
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

      id = R.id.smokingCountInput;
      TextInputEditText smokingCountInput = ViewBindings.findChildViewById(rootView, id);
      if (smokingCountInput == null) {
        break missingId;
      }

      id = R.id.exerciseLevelInput;
      TextInputEditText exerciseLevelInput = ViewBindings.findChildViewById(rootView, id);
      if (exerciseLevelInput == null) {
        break missingId;
      }

      id = R.id.fightCountInput;
      TextInputEditText fightCountInput = ViewBindings.findChildViewById(rootView, id);
      if (fightCountInput == null) {
        break missingId;
      }

      // The chip lookups start here and follow the field order. If two chips are missing, the
      // error names only the one found missing first.
      id = R.id.glassesCheckBox;
      Chip glassesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (glassesCheckBox == null) {
        break missingId;
      }

      id = R.id.richCheckBox;
      Chip richCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (richCheckBox == null) {
        break missingId;
      }

      id = R.id.handsomeCheckBox;
      Chip handsomeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (handsomeCheckBox == null) {
        break missingId;
      }

      id = R.id.houseCheckBox;
      Chip houseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (houseCheckBox == null) {
        break missingId;
      }

      id = R.id.volleyballCheckBox;
      Chip volleyballCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (volleyballCheckBox == null) {
        break missingId;
      }

      id = R.id.basketballCheckBox;
      Chip basketballCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (basketballCheckBox == null) {
        break missingId;
      }

      id = R.id.footballCheckBox;
      Chip footballCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (footballCheckBox == null) {
        break missingId;
      }

      id = R.id.billiardsCheckBox;
      Chip billiardsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (billiardsCheckBox == null) {
        break missingId;
      }

      // Worked case: if the layout has no swimCheckBox, the lookups from toolbar through
      // billiardsCheckBox succeed. id is then set to R.id.swimCheckBox, the lookup gives null, and
      // the break sends that id to the error below.
      id = R.id.swimCheckBox;
      Chip swimCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (swimCheckBox == null) {
        break missingId;
      }

      id = R.id.tennisCheckBox;
      Chip tennisCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tennisCheckBox == null) {
        break missingId;
      }

      id = R.id.skateCheckBox;
      Chip skateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (skateCheckBox == null) {
        break missingId;
      }

      id = R.id.rideBikeCheckBox;
      Chip rideBikeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rideBikeCheckBox == null) {
        break missingId;
      }

      id = R.id.driveCheckBox;
      Chip driveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (driveCheckBox == null) {
        break missingId;
      }

      id = R.id.mahjongCheckBox;
      Chip mahjongCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mahjongCheckBox == null) {
        break missingId;
      }

      id = R.id.drinkCheckBox;
      Chip drinkCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (drinkCheckBox == null) {
        break missingId;
      }

      id = R.id.goodAtDrinkingCheckBox;
      Chip goodAtDrinkingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (goodAtDrinkingCheckBox == null) {
        break missingId;
      }

      id = R.id.loveDrinkCheckBox;
      Chip loveDrinkCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loveDrinkCheckBox == null) {
        break missingId;
      }

      id = R.id.smokeCheckBox;
      Chip smokeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smokeCheckBox == null) {
        break missingId;
      }

      id = R.id.loveSmokeCheckBox;
      Chip loveSmokeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loveSmokeCheckBox == null) {
        break missingId;
      }

      id = R.id.funnyCheckBox;
      Chip funnyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (funnyCheckBox == null) {
        break missingId;
      }

      id = R.id.shoppingCheckBox;
      Chip shoppingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheckBox == null) {
        break missingId;
      }

      id = R.id.petCheckBox;
      Chip petCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (petCheckBox == null) {
        break missingId;
      }

      id = R.id.likePetCheckBox;
      Chip likePetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (likePetCheckBox == null) {
        break missingId;
      }

      id = R.id.cookCheckBox;
      Chip cookCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cookCheckBox == null) {
        break missingId;
      }

      id = R.id.childishCheckBox;
      Chip childishCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (childishCheckBox == null) {
        break missingId;
      }

      id = R.id.missYouCheckBox;
      Chip missYouCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (missYouCheckBox == null) {
        break missingId;
      }

      id = R.id.reunionCheckBox;
      Chip reunionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (reunionCheckBox == null) {
        break missingId;
      }

      id = R.id.careCheckBox;
      Chip careCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (careCheckBox == null) {
        break missingId;
      }

      id = R.id.addictedCheckBox;
      Chip addictedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addictedCheckBox == null) {
        break missingId;
      }

      id = R.id.unhygienicCheckBox;
      Chip unhygienicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (unhygienicCheckBox == null) {
        break missingId;
      }

      id = R.id.sleepCheckBox;
      Chip sleepCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sleepCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyCheckBox;
      Chip privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.dressCheckBox;
      Chip dressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dressCheckBox == null) {
        break missingId;
      }

      id = R.id.washCheckBox;
      Chip washCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (washCheckBox == null) {
        break missingId;
      }

      id = R.id.matureCheckBox;
      Chip matureCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (matureCheckBox == null) {
        break missingId;
      }

      id = R.id.fightCheckBox;
      Chip fightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fightCheckBox == null) {
        break missingId;
      }

      id = R.id.approachCheckBox;
      Chip approachCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (approachCheckBox == null) {
        break missingId;
      }

      id = R.id.comfortCheckBox;
      Chip comfortCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (comfortCheckBox == null) {
        break missingId;
      }

      id = R.id.obedientCheckBox;
      Chip obedientCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (obedientCheckBox == null) {
        break missingId;
      }

      id = R.id.onlyObedientCheckBox;
      Chip onlyObedientCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onlyObedientCheckBox == null) {
        break missingId;
      }

      id = R.id.cryForYouCheckBox;
      Chip cryForYouCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cryForYouCheckBox == null) {
        break missingId;
      }

      id = R.id.makeYouCryCheckBox;
      Chip makeYouCryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (makeYouCryCheckBox == null) {
        break missingId;
      }

      id = R.id.thoughtfulCheckBox;
      Chip thoughtfulCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thoughtfulCheckBox == null) {
        break missingId;
      }

      id = R.id.behaveCheckBox;
      Chip behaveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (behaveCheckBox == null) {
        break missingId;
      }

      id = R.id.romanticCheckBox;
      Chip romanticCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (romanticCheckBox == null) {
        break missingId;
      }

      id = R.id.washForYouCheckBox;
      Chip washForYouCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (washForYouCheckBox == null) {
        break missingId;
      }

      id = R.id.smileCheckBox;
      Chip smileCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smileCheckBox == null) {
        break missingId;
      }

      id = R.id.diyCheckBox;
      Chip diyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (diyCheckBox == null) {
        break missingId;
      }

      id = R.id.uglyCheckBox;
      Chip uglyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (uglyCheckBox == null) {
        break missingId;
      }

      id = R.id.photoCheckBox;
      Chip photoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (photoCheckBox == null) {
        break missingId;
      }

      // Last chip lookup, mirroring the last chip parameter of the constructor.
      id = R.id.tieShoeCheckBox;
      Chip tieShoeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tieShoeCheckBox == null) {
        break missingId;
      }

      // The button is checked last, so a layout missing both a chip and this button reports the
      // chip.
      id = R.id.calculateButton;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // The arguments are passed in constructor order, which matches the lookup order above. The
      // CoordinatorLayout cast happens only here, after every child has been found.
      return new BoyfriendRatingBinding((CoordinatorLayout) rootView, toolbar, heightInput, weightInput, ageInput, smokingCountInput, exerciseLevelInput, fightCountInput, glassesCheckBox, richCheckBox, handsomeCheckBox, houseCheckBox, volleyballCheckBox, basketballCheckBox, footballCheckBox, billiardsCheckBox, swimCheckBox, tennisCheckBox, skateCheckBox, rideBikeCheckBox, driveCheckBox, mahjongCheckBox, drinkCheckBox, goodAtDrinkingCheckBox, loveDrinkCheckBox, smokeCheckBox, loveSmokeCheckBox, funnyCheckBox, shoppingCheckBox, petCheckBox, likePetCheckBox, cookCheckBox, childishCheckBox, missYouCheckBox, reunionCheckBox, careCheckBox, addictedCheckBox, unhygienicCheckBox, sleepCheckBox, privacyCheckBox, dressCheckBox, washCheckBox, matureCheckBox, fightCheckBox, approachCheckBox, comfortCheckBox, obedientCheckBox, onlyObedientCheckBox, cryForYouCheckBox, makeYouCryCheckBox, thoughtfulCheckBox, behaveCheckBox, romanticCheckBox, washForYouCheckBox, smileCheckBox, diyCheckBox, uglyCheckBox, photoCheckBox, tieShoeCheckBox, calculateButton);
    }
    // Reached only through a break. getResourceName turns the last id tried into its
    // package:id/name form, for example one ending in ":id/swimCheckBox".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing view's full resource name, so
    // the failure points at the layout rather than at a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
