/*
 * Binds the detail_sheet layout: a cover image above five TextViews (title, typeName, remarks,
 * info, description) in a LinearLayout root. bind finds the six children by id in that order and
 * returns a binding only when all exist; otherwise it throws, naming the first absent one. inflate
 * builds the views and feeds them to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;

/** Holds the views of the detail_sheet layout. */
public final class DetailSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView description;

  private DetailSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView title, @NonNull TextView typeName, @NonNull TextView remarks, @NonNull TextView info, @NonNull TextView description) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.typeName = typeName;
    this.remarks = remarks;
    this.info = info;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent on the
    // next line, so parent must not be null.
    View root = inflater.inflate(R.layout.detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps straight to the error lines after it. For example, a layout
    // without typeName stops there with id set to R.id.typeName, and remarks, info and description
    // are not looked up.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast, so detail_sheet must have a LinearLayout as its outermost element.
      return new DetailSheetBinding((LinearLayout) rootView, cover, title, typeName, remarks, info, description);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
