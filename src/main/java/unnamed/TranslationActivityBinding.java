/*
 * Resolves the translation screen's views once and keeps them in final fields, so callers reach
 * them without lookups. inflate always inflates detached and adds the root to the parent itself
 * when asked, then bind finds each child by id in a fixed order. The first id not found ends the
 * chain, and its resource name goes into a NullPointerException. The layout's root must be a
 * CoordinatorLayout for the cast in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the translation_activity layout. */
public final class TranslationActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view, for setContentView or for attaching elsewhere.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button sourceLanguageButton;

  @NonNull
  public final Button targetLanguageButton;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialCardView copyCard;

  @NonNull
  public final MaterialCardView speakCard;

  @NonNull
  public final FloatingActionButton translateFab;

  /**
   * Private, so instances come only from bind, after every view was found; no field is ever null.
   */
  private TranslationActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button sourceLanguageButton, @NonNull Button targetLanguageButton, @NonNull TextInputEditText inputEdit, @NonNull TextView resultText, @NonNull MaterialCardView copyCard, @NonNull MaterialCardView speakCard, @NonNull FloatingActionButton translateFab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.sourceLanguageButton = sourceLanguageButton;
    this.targetLanguageButton = targetLanguageButton;
    this.inputEdit = inputEdit;
    this.resultText = resultText;
    this.copyCard = copyCard;
    this.speakCard = speakCard;
    this.translateFab = translateFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For screens that set the root themselves, e.g. with setContentView; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params and returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.translation_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below, with
    // no nesting.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sourceLanguageButton;
      // findChildViewById searches the whole tree below rootView, so a view may sit at any depth.
      Button sourceLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageButton == null) {
        break missingId;
      }

      id = R.id.targetLanguageButton;
      Button targetLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageButton == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.copyCard;
      MaterialCardView copyCard = ViewBindings.findChildViewById(rootView, id);
      if (copyCard == null) {
        break missingId;
      }

      id = R.id.speakCard;
      MaterialCardView speakCard = ViewBindings.findChildViewById(rootView, id);
      if (speakCard == null) {
        break missingId;
      }

      id = R.id.translateFab;
      FloatingActionButton translateFab = ViewBindings.findChildViewById(rootView, id);
      if (translateFab == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root of any other type than
      // CoordinatorLayout fails this cast with ClassCastException.
      return new TranslationActivityBinding((CoordinatorLayout) rootView, toolbar, sourceLanguageButton, targetLanguageButton, inputEdit, resultText, copyCard, speakCard, translateFab);
    }
    // getResourceName turns the int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
