/*
 * Inflates or wraps the activity_random layout and exposes its CoordinatorLayout root together
 * with a toolbar, min and max text inputs with their TextInputLayout wrappers, a count Slider, two
 * buttons and a result RecyclerView. The inflate overloads only create the view tree and hand it
 * to bind, which resolves all nine children in a fixed order inside one labeled block. Any lookup
 * that returns null leaves the block and throws, so every field of a constructed binding holds a
 * found view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Holds the views of the activity_random layout. */
public final class ActivityRandomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout minInputLayout;

  @NonNull
  public final TextInputEditText minEditText;

  @NonNull
  public final TextInputLayout maxInputLayout;

  @NonNull
  public final TextInputEditText maxEditText;

  @NonNull
  public final Slider countSlider;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final RecyclerView resultRecycler;

  private ActivityRandomBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout minInputLayout, @NonNull TextInputEditText minEditText, @NonNull TextInputLayout maxInputLayout, @NonNull TextInputEditText maxEditText, @NonNull Slider countSlider, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton generateButton, @NonNull RecyclerView resultRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.minInputLayout = minInputLayout;
    this.minEditText = minEditText;
    this.maxInputLayout = maxInputLayout;
    this.maxEditText = maxEditText;
    this.countSlider = countSlider;
    this.secondaryButton = secondaryButton;
    this.generateButton = generateButton;
    this.resultRecycler = resultRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false in this call, so the inflater only uses parent for layout
    // params. The explicit addView then attaches, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is left by break it names the first
    // view that was not found; later views are never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.minInputLayout;
      TextInputLayout minInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (minInputLayout == null) {
        break missingId;
      }

      // The EditText and its TextInputLayout are separate lookups, so a layout that has the
      // wrapper but not the inner field fails here with R.id.minEditText.
      id = R.id.minEditText;
      TextInputEditText minEditText = ViewBindings.findChildViewById(rootView, id);
      if (minEditText == null) {
        break missingId;
      }

      id = R.id.maxInputLayout;
      TextInputLayout maxInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxInputLayout == null) {
        break missingId;
      }

      id = R.id.maxEditText;
      TextInputEditText maxEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxEditText == null) {
        break missingId;
      }

      id = R.id.countSlider;
      Slider countSlider = ViewBindings.findChildViewById(rootView, id);
      if (countSlider == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.generateButton;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.resultRecycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      // The cast needs the inflated or supplied root to be a CoordinatorLayout, and the argument
      // order must match the private constructor's parameter order.
      return new ActivityRandomBinding((CoordinatorLayout) rootView, toolbar, minInputLayout, minEditText, maxInputLayout, maxEditText, countSlider, secondaryButton, generateButton, resultRecycler);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if both minEditText and maxEditText are absent, only minEditText is named, because
    // the lookups stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
