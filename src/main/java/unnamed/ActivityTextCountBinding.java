/*
 * Provides typed access to the activity_text_count layout: a CoordinatorLayout root, a toolbar, an
 * input field, a clear button and seven count text views. bind resolves each child by ID in
 * declaration order and throws a NullPointerException naming the first one missing, so a
 * constructed binding always has every field set. inflate is a thin wrapper that inflates the
 * layout and calls bind.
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
import com.google.android.material.textfield.TextInputEditText;

/** Holds the views of the activity_text_count layout. */
public final class ActivityTextCountBinding implements ViewBinding {
  /**
   * The child lookups never find this view, because they search only below it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final MaterialButton btnClear;

  /**
   * The seven tv...Count fields are plain TextViews; the binding holds them but sets no text.
   */
  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvChineseCount;

  @NonNull
  public final TextView tvLetterCount;

  @NonNull
  public final TextView tvDigitCount;

  @NonNull
  public final TextView tvPunctuationCount;

  @NonNull
  public final TextView tvWhitespaceCount;

  @NonNull
  public final TextView tvByteCount;

  /**
   * Private: bind is the only caller, and the argument order matches the field order.
   */
  private ActivityTextCountBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText etInput, @NonNull MaterialButton btnClear, @NonNull TextView tvTotalCount, @NonNull TextView tvChineseCount, @NonNull TextView tvLetterCount, @NonNull TextView tvDigitCount, @NonNull TextView tvPunctuationCount, @NonNull TextView tvWhitespaceCount, @NonNull TextView tvByteCount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etInput = etInput;
    this.btnClear = btnClear;
    this.tvTotalCount = tvTotalCount;
    this.tvChineseCount = tvChineseCount;
    this.tvLetterCount = tvLetterCount;
    this.tvDigitCount = tvDigitCount;
    this.tvPunctuationCount = tvPunctuationCount;
    this.tvWhitespaceCount = tvWhitespaceCount;
    this.tvByteCount = tvByteCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static ActivityTextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_text_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextCountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor, and id keeps the ID from the step that
    // broke.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // etInput and btnClear share ID names with the text-filter binding, but each lookup searches
      // only this root.
      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvChineseCount;
      TextView tvChineseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseCount == null) {
        break missingId;
      }

      id = R.id.tvLetterCount;
      TextView tvLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterCount == null) {
        break missingId;
      }

      id = R.id.tvDigitCount;
      TextView tvDigitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitCount == null) {
        break missingId;
      }

      id = R.id.tvPunctuationCount;
      TextView tvPunctuationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPunctuationCount == null) {
        break missingId;
      }

      id = R.id.tvWhitespaceCount;
      TextView tvWhitespaceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitespaceCount == null) {
        break missingId;
      }

      // This is the last check, so tvByteCount is reported only if all nine earlier lookups
      // succeeded.
      id = R.id.tvByteCount;
      TextView tvByteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvByteCount == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityTextCountBinding((CoordinatorLayout) rootView, toolbar, etInput, btnClear, tvTotalCount, tvChineseCount, tvLetterCount, tvDigitCount, tvPunctuationCount, tvWhitespaceCount, tvByteCount);
    }
    // For example, a missing tvDigitCount leaves id at R.id.tvDigitCount, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
