/*
 * Gives typed access to the ten views of the app_activity layout, from the toolbar and app icon
 * through the preview list to the description text. inflate creates the layout and passes its root
 * to bind. bind looks up the nine child views by id in declaration order and builds the binding
 * only if every one is present. A missing view stops the search at that point and is reported by
 * resource name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the app_activity layout. */
public final class AppActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final TextView descriptionText;

  private AppActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView iconView, @NonNull TextView nameText, @NonNull TextView versionText, @NonNull TextView dateText, @NonNull Button downloadButton, @NonNull TextView galleryTitle, @NonNull RecyclerView previewList, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.nameText = nameText;
    this.versionText = versionText;
    this.dateText = dateText;
    this.downloadButton = downloadButton;
    this.galleryTitle = galleryTitle;
    this.previewList = previewList;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the view a screen passes to setContentView.
    return rootView;
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view by hand keeps root as the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iconView;
      // Each lookup searches the descendants of rootView, so a matching id anywhere below the root
      // is accepted.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.galleryTitle;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.previewList;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // rootView itself is cast to CoordinatorLayout, so it must be the layout's outermost view or
      // a ClassCastException follows.
      return new AppActivityBinding((CoordinatorLayout) rootView, toolbar, iconView, nameText, versionText, dateText, downloadButton, galleryTitle, previewList, descriptionText);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
