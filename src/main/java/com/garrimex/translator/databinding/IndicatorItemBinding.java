/*
 * Binds the indicator_item layout, a ConstraintLayout root holding two ImageViews fetched by ID as
 * ivActive and ivInActive. inflate creates the view and hands it to bind, which checks both
 * children and throws a NullPointerException naming the first absent ID. A holder therefore exists
 * only when both children are present.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class IndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivInActive;

  private IndicatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActive,
      @NonNull ImageView ivInActive) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivInActive = ivInActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root receives no container layout parameters and stays detached.
   */
  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_item, parent, false);
    // parent must not be null when this is true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_in_active;
      ImageView ivInActive = ViewBindings.findChildViewById(rootView, id);
      if (ivInActive == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new IndicatorItemBinding((ConstraintLayout) rootView, ivActive, ivInActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
