/*
 * Gives typed access to the six required children of the intro voice layout, which are the same
 * view types and ids as in the text variant. The inflate overloads produce a root from the layout,
 * and bind turns any such root into an instance. bind resolves every child exactly once and fails
 * on the first child that is absent, so code holding an instance can use each field without null
 * checks. Instances are built only through the private constructor and never change afterwards.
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

public final class FragmentIntroVoiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to ConstraintLayout before storing it
   * here.
   */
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

  private FragmentIntroVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView centerImage,
      @NonNull Button continueButton, @NonNull TextView descriptionText,
      @NonNull TextView skipText, @NonNull TextView titleText) {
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

  /**
   * With a null parent, the inflated root receives no layout params from any container and is not
   * attached.
   */
  @NonNull
  public static FragmentIntroVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the attach is a direct parent.addView
   * call.
   */
  @NonNull
  public static FragmentIntroVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params. Attaching here
    // with true would make the inflater return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_intro_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result jumps past the return with id naming the child that was not found. For
    // example, if skipText is missing, five lookups run and the error reports id/skipText; if
    // titleText is also missing, skipText is still the one reported because it is checked first.
    missingId: {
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

      // The cast fails with ClassCastException if the root is some other view type.
      return new FragmentIntroVoiceBinding((ConstraintLayout) rootView, cardView, centerImage,
          continueButton, descriptionText, skipText, titleText);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
