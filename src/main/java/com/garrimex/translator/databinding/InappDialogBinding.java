/*
 * Wraps the inapp_dialog layout, whose root is a ConstraintLayout, in a holder that exposes six
 * looked-up children plus the root itself as clRoot. inflate builds the view tree and passes it to
 * bind, and bind may also be called on a view inflated elsewhere. Lookups run in a fixed order,
 * and the first absent ID aborts binding with a NullPointerException that names it. A returned
 * holder therefore has all fields non-null.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class InappDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backImage;

  @NonNull
  public final FrameLayout centerCircle;

  /**
   * Refers to the same object as rootView; it is public, while rootView stays behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvContinue;

  /**
   * Although named like the card above it, this view is bound as a TextView, so the layout must
   * declare a TextView or a subclass under cv_no_thanks.
   */
  @NonNull
  public final TextView cvNoThanks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textDescription;

  private InappDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView backImage,
      @NonNull FrameLayout centerCircle, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cvContinue, @NonNull TextView cvNoThanks, @NonNull ImageView ivClose,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.centerCircle = centerCircle;
    this.clRoot = clRoot;
    this.cvContinue = cvContinue;
    this.cvNoThanks = cvNoThanks;
    this.ivClose = ivClose;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if asked for, happens in the
    // next step so that bind gets the dialog root.
    View root = inflater.inflate(R.layout.inapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backImage;
      CardView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.centerCircle;
      FrameLayout centerCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerCircle == null) {
        break missingId;
      }

      // The root is taken as clRoot without a lookup, so there is no missing-view check for it. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_continue;
      CardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.cv_no_thanks;
      TextView cvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (cvNoThanks == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new InappDialogBinding((ConstraintLayout) rootView, backImage, centerCircle, clRoot,
          cvContinue, cvNoThanks, ivClose, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
