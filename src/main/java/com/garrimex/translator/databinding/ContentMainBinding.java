/*
 * Exposes the BottomNavigationView, the FrameLayout fl_ad_cont and the RelativeLayout
 * rl_loading_cont of content_main, all under a ConstraintLayout root. AppBarMainBinding builds it
 * by passing its included content view to bind; the inflate overloads cover use on its own. bind
 * checks the three IDs in field order before constructing.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.garrimex.translator.R;

/**
 * Binding for content_main, included by app_bar_main. The nav host fragment is not bound.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout flAdCont;

  @NonNull
  public final RelativeLayout rlLoadingCont;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout flAdCont,
      @NonNull RelativeLayout rlLoadingCont) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.flAdCont = flAdCont;
    this.rlLoadingCont = rlLoadingCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height have no container to apply them to
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // The view is added only when attachToParent is true, and then parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If only rl_loading_cont is absent, the first two lookups succeed and the thrown message
    // names rl_loading_cont.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fl_ad_cont;
      FrameLayout flAdCont = ViewBindings.findChildViewById(rootView, id);
      if (flAdCont == null) {
        break missingId;
      }

      id = R.id.rl_loading_cont;
      RelativeLayout rlLoadingCont = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingCont == null) {
        break missingId;
      }

      // All three children are non-null here, matching the NonNull fields; the root must be a
      // ConstraintLayout for the cast.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavView, flAdCont,
          rlLoadingCont);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
