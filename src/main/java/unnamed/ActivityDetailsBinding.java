/*
 * Binds the activity_details layout, which has a LinearLayout root, to thirteen child views. These
 * are a toolbar, an image, eight text views, two RecyclerViews and a button. inflate builds the
 * tree and bind resolves the children in a fixed order, keeping the ID of the current lookup in a
 * local variable. The first child that is not found stops binding with a NullPointerException
 * naming its resource. Otherwise the private constructor stores every view in a public final field
 * that never changes afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

/** Holds the views of the activity_details layout. */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView tagsView;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView systemView;

  /**
   * imageListView and similarListView are both RecyclerViews, found under separate IDs, so each
   * can hold its own adapter.
   */
  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RecyclerView similarListView;

  /**
   * A plain Button, so the cast in bind depends on the view with this ID being a Button.
   */
  @NonNull
  public final Button downloadButton;

  /**
   * Eight of these parameters are TextViews, so swapping two arguments still compiles but silently
   * binds the wrong views; the call in bind must keep the parameter order.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull TextView categoryView, @NonNull TextView tagsView, @NonNull TextView versionView, @NonNull TextView sizeView, @NonNull TextView dateView, @NonNull TextView systemView, @NonNull RecyclerView imageListView, @NonNull TextView descView, @NonNull RecyclerView similarListView, @NonNull Button downloadButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.logoView = logoView;
    this.titleView = titleView;
    this.categoryView = categoryView;
    this.tagsView = tagsView;
    this.versionView = versionView;
    this.sizeView = sizeView;
    this.dateView = dateView;
    this.systemView = systemView;
    this.imageListView = imageListView;
    this.descView = descView;
    this.similarListView = similarListView;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the root and gives it no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only the explicit addView below can attach it.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one exit: any null breaks out with id set to the ID that failed, so
    // later lookups never run.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.versionView;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.sizeView;
      TextView sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.systemView;
      TextView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      // The lookup order here differs from nothing else in the class, but it decides which ID is
      // reported when several are missing.
      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.similarListView;
      RecyclerView similarListView = ViewBindings.findChildViewById(rootView, id);
      if (similarListView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast to LinearLayout assumes the
      // layout's root type.
      return new ActivityDetailsBinding((LinearLayout) rootView, toolbar, logoView, titleView, categoryView, tagsView, versionView, sizeView, dateView, systemView, imageListView, descView, similarListView, downloadButton);
    }
    // Example: if toolbar and logoView exist but titleView does not, id equals R.id.titleView, so
    // the message names titleView and no later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
