/*
 * Wraps ad_loading_dialog, whose only referenced view is its ConstraintLayout root. The inflate
 * overloads lead to bind, which needs no ID lookups and so never reaches a missing-view error.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrimex.translator.R;

/**
 * Binding for ad_loading_dialog. Only the root is used.
 */
public final class AdLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdLoadingDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only point at which a null argument is
    // rejected, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new AdLoadingDialogBinding((ConstraintLayout) rootView);
  }
}
