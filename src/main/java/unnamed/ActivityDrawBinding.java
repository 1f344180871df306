/*
 * Binds the inflated drawing screen layout to typed fields. inflate builds the tree from
 * activity_draw and passes its root to bind. bind finds the app bar, bottom bar, five cards,
 * linear container, PaletteView and toolbar by id, and keeps the root twice. Any missing view
 * aborts binding with an exception naming it, so every field of a returned binding is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.PaletteView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the draw activity layout.
 */
public final class ActivityDrawBinding implements ViewBinding {
/**
 * Same object as coordinator; bind casts the root view to CoordinatorLayout for both fields.
 */
@NonNull
public final CoordinatorLayout rootView;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final LinearLayoutCompat bottom;

/**
 * card1 through card5 are five separate MaterialCardView lookups, each required; the first one
 * absent stops binding.
 */
@NonNull
public final MaterialCardView card1;

@NonNull
public final MaterialCardView card2;

@NonNull
public final MaterialCardView card3;

@NonNull
public final MaterialCardView card4;

@NonNull
public final MaterialCardView card5;

/**
 * Not found by id like the others. It is the root view itself, so a change to the layout's root
 * type breaks this cast as well as rootView's.
 */
@NonNull
public final CoordinatorLayout coordinator;

@NonNull
public final LinearLayout linear;

@NonNull
public final PaletteView paletteView;

@NonNull
public final MaterialToolbar toolbar;

public ActivityDrawBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
    @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView card1,
    @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
    @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
    @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout linear,
    @NonNull PaletteView paletteView, @NonNull MaterialToolbar toolbar) {
  this.rootView = rootView;
  this.appbar = appbar;
  this.bottom = bottom;
  this.card1 = card1;
  this.card2 = card2;
  this.card3 = card3;
  this.card4 = card4;
  this.card5 = card5;
  this.coordinator = coordinator;
  this.linear = linear;
  this.paletteView = paletteView;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is always false here so that the inflater returns the layout root. The later
  // addView does the attaching, and it throws NullPointerException when attachToParent is true and
  // parent is null.
  View root = inflater.inflate(R.layout.activity_draw, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityDrawBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup so that, on a break, it names the first missing view in the order
  // appbar, bottom, card1 to card5, linear, paletteView, toolbar.
  missingId: {
    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.bottom;
    LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
    if (bottom == null) {
      break missingId;
    }

    id = R.id.card1;
    MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
    if (card1 == null) {
      break missingId;
    }

    id = R.id.card2;
    MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
    if (card2 == null) {
      break missingId;
    }

    id = R.id.card3;
    MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
    if (card3 == null) {
      break missingId;
    }

    id = R.id.card4;
    MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
    if (card4 == null) {
      break missingId;
    }

    id = R.id.card5;
    MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
    if (card5 == null) {
      break missingId;
    }

    // Cast of the root, not a child lookup, so it can never trigger the missing-id path. A root
    // that is not a CoordinatorLayout throws ClassCastException here instead.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    id = R.id.linear;
    LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
    if (linear == null) {
      break missingId;
    }

    id = R.id.paletteView;
    PaletteView paletteView = ViewBindings.findChildViewById(rootView, id);
    if (paletteView == null) {
      break missingId;
    }

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityDrawBinding((CoordinatorLayout) rootView, appbar, bottom, card1, card2,
        card3, card4, card5, coordinator, linear, paletteView, toolbar);
  }
  // Reached only through a break; the root's resources resolve the failing id to a name for the
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
