/*
 * Binds the calendar layout, a LinearLayout root with a toolbar, prevDayButton and nextDayButton,
 * dateText, a progress bar, eleven more TextViews and shichenButton, all of them required. Both
 * inflate overloads hand the inflated root to bind. bind finds every child by id in the
 * constructor's order. It either returns a complete instance or throws, naming the first missing
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Holds the views of the calendar layout. */
public final class CalendarBinding implements ViewBinding {
  /**
   * Root for getRoot; bind casts to LinearLayout, so any other root type throws ClassCastException
   * there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton prevDayButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton nextDayButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The eleven TextViews from here down are plain references; this class sets no text on them.
   */
  @NonNull
  public final TextView lunarDateText;

  @NonNull
  public final TextView ganzhiText;

  @NonNull
  public final TextView yiText;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView chongText;

  @NonNull
  public final TextView xingzuoText;

  @NonNull
  public final TextView jieqiText;

  @NonNull
  public final TextView liuyaoText;

  @NonNull
  public final TextView shiershenText;

  @NonNull
  public final TextView pengzuText;

  @NonNull
  public final TextView taishenText;

  @NonNull
  public final MaterialButton shichenButton;

  /**
   * Private; bind is its only caller and passes eighteen views in parameter order. Many adjacent
   * parameters share the type TextView, so a reordering would still compile and would bind the
   * wrong views.
   */
  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton prevDayButton, @NonNull TextView dateText, @NonNull MaterialButton nextDayButton, @NonNull ProgressBar progressBar, @NonNull TextView lunarDateText, @NonNull TextView ganzhiText, @NonNull TextView yiText, @NonNull TextView jiText, @NonNull TextView chongText, @NonNull TextView xingzuoText, @NonNull TextView jieqiText, @NonNull TextView liuyaoText, @NonNull TextView shiershenText, @NonNull TextView pengzuText, @NonNull TextView taishenText, @NonNull MaterialButton shichenButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.prevDayButton = prevDayButton;
    this.dateText = dateText;
    this.nextDayButton = nextDayButton;
    this.progressBar = progressBar;
    this.lunarDateText = lunarDateText;
    this.ganzhiText = ganzhiText;
    this.yiText = yiText;
    this.jiText = jiText;
    this.chongText = chongText;
    this.xingzuoText = xingzuoText;
    this.jieqiText = jieqiText;
    this.liuyaoText = liuyaoText;
    this.shiershenText = shiershenText;
    this.pengzuText = pengzuText;
    this.taishenText = taishenText;
    this.shichenButton = shichenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller still has to add the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the id that failed.
    int id;
    missingId: {
      // The toolbar is checked first, so when several views are missing, the earliest one in this
      // sequence is the one reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.prevDayButton;
      MaterialButton prevDayButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDayButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nextDayButton;
      MaterialButton nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      // Looks up progress_bar, while the field is progressBar; this is the only lookup whose id
      // differs from its field name, so a change to that id must be mirrored here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.lunarDateText;
      TextView lunarDateText = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateText == null) {
        break missingId;
      }

      id = R.id.ganzhiText;
      TextView ganzhiText = ViewBindings.findChildViewById(rootView, id);
      if (ganzhiText == null) {
        break missingId;
      }

      id = R.id.yiText;
      TextView yiText = ViewBindings.findChildViewById(rootView, id);
      if (yiText == null) {
        break missingId;
      }

      id = R.id.jiText;
      TextView jiText = ViewBindings.findChildViewById(rootView, id);
      if (jiText == null) {
        break missingId;
      }

      id = R.id.chongText;
      TextView chongText = ViewBindings.findChildViewById(rootView, id);
      if (chongText == null) {
        break missingId;
      }

      id = R.id.xingzuoText;
      TextView xingzuoText = ViewBindings.findChildViewById(rootView, id);
      if (xingzuoText == null) {
        break missingId;
      }

      id = R.id.jieqiText;
      TextView jieqiText = ViewBindings.findChildViewById(rootView, id);
      if (jieqiText == null) {
        break missingId;
      }

      id = R.id.liuyaoText;
      TextView liuyaoText = ViewBindings.findChildViewById(rootView, id);
      if (liuyaoText == null) {
        break missingId;
      }

      id = R.id.shiershenText;
      TextView shiershenText = ViewBindings.findChildViewById(rootView, id);
      if (shiershenText == null) {
        break missingId;
      }

      id = R.id.pengzuText;
      TextView pengzuText = ViewBindings.findChildViewById(rootView, id);
      if (pengzuText == null) {
        break missingId;
      }

      id = R.id.taishenText;
      TextView taishenText = ViewBindings.findChildViewById(rootView, id);
      if (taishenText == null) {
        break missingId;
      }

      id = R.id.shichenButton;
      MaterialButton shichenButton = ViewBindings.findChildViewById(rootView, id);
      if (shichenButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the argument order must match the
      // constructor.
      return new CalendarBinding((LinearLayout) rootView, toolbar, prevDayButton, dateText, nextDayButton, progressBar, lunarDateText, ganzhiText, yiText, jiText, chongText, xingzuoText, jieqiText, liuyaoText, shiershenText, pengzuText, taishenText, shichenButton);
    }
    // For example, with shichenButton missing, every earlier lookup succeeds and the block breaks
    // with id equal to R.id.shichenButton. The message then ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any one view fails here at once rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
