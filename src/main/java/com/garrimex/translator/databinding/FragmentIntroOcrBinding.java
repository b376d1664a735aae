/*
 * Binds the six views of the fragment_intro_ocr layout to typed final fields. inflate builds the
 * layout and passes its root to bind. bind looks up each view by id in order and creates the
 * binding only when all six are found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the ConstraintLayout that bind received.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class FragmentIntroOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only caller, and it passes only non-null views in the declared field
   * order.
   */
  private FragmentIntroOcrBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView centerImage, @NonNull Button continueButton,
      @NonNull TextView descriptionText, @NonNull TextView skipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.centerImage = centerImage;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.skipText = skipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so bind receives the layout root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_intro_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroOcrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These ids are camelCase resource names, so a missing one is reported with a name ending in
      // id/cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the top-level element of the layout to be a ConstraintLayout; any other
      // root class throws ClassCastException here.
      return new FragmentIntroOcrBinding((ConstraintLayout) rootView, cardView, centerImage,
          continueButton, descriptionText, skipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
