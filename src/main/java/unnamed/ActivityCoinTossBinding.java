/*
 * Binds the inflated coin toss layout to typed fields. inflate builds the view tree from
 * activity_coin_toss and hands its root to bind. bind looks up the app bar, CoinTossView,
 * SmartRefreshLayout and toolbar by id and stores them together with the root. bind either returns
 * a binding with every field set or throws, so a caller never gets a partly filled binding.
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
import com.app.htgjx2026.Widget.CoinTossView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the coin toss activity layout.
 */
public final class ActivityCoinTossBinding implements ViewBinding {
/**
 * Root of the layout. bind casts whatever view it is given to CoordinatorLayout, so a root of
 * another type fails with ClassCastException.
 */
@NonNull
public final CoordinatorLayout rootView;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final CoinTossView coinTossView;

@NonNull
public final SmartRefreshLayout srl;

@NonNull
public final MaterialToolbar toolbar;

public ActivityCoinTossBinding(@NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appbar, @NonNull CoinTossView coinTossView,
    @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
  this.rootView = rootView;
  this.appbar = appbar;
  this.coinTossView = coinTossView;
  this.srl = srl;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCoinTossBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no layout params from a container and is not attached to
  // anything.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCoinTossBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attachToParent false even when the caller asks to attach, so the returned view
  // is the layout's own root and not the parent. The root is then added by hand, and passing true
  // with a null parent throws NullPointerException at addView.
  View root = inflater.inflate(R.layout.activity_coin_toss, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCoinTossBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup stores its id before searching, so a break leaves id holding the first view that
  // was not found. Only the final return skips the error path below.
  missingId: {
    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.coin_toss_view;
    CoinTossView coinTossView = ViewBindings.findChildViewById(rootView, id);
    if (coinTossView == null) {
      break missingId;
    }

    id = R.id.srl;
    SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
    if (srl == null) {
      break missingId;
    }

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityCoinTossBinding((CoordinatorLayout) rootView, appbar, coinTossView, srl,
        toolbar);
  }
  // Resolves the missing id to its resource name; lookups run in the order appbar, coin_toss_view,
  // srl, toolbar, and the first absent one is reported.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
