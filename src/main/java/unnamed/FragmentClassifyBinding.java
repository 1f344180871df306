package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the classify fragment layout.
 */
public final class FragmentClassifyBinding implements ViewBinding {
/**
 * Taken from the view passed to bind by casting, so a root of another type fails with
 * ClassCastException.
 */
@NonNull
public final CoordinatorLayout rootView;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final TabLayout tab;

@NonNull
public final ViewPager2 viewpager;

public FragmentClassifyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
    @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
  this.rootView = rootView;
  this.appbar = appbar;
  this.tab = tab;
  this.viewpager = viewpager;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is false at inflation so that the layout root is returned. Attaching happens
  // afterwards with addView, which throws NullPointerException if attachToParent is true and
  // parent is null.
  View root = inflater.inflate(R.layout.fragment_classify, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentClassifyBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup, so a break leaves it naming the first missing view in the order
  // appbar, tab, viewpager.
  missingId: {
    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.tab;
    TabLayout tab = ViewBindings.findChildViewById(rootView, id);
    if (tab == null) {
      break missingId;
    }

    id = R.id.viewpager;
    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      break missingId;
    }

    return new FragmentClassifyBinding((CoordinatorLayout) rootView, appbar, tab, viewpager);
  }
  // Reached only by a break; the id is resolved to its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
