/*
 * Binds the language selector layout: sixteen required children, made up of cards, images, a
 * frame, a relative container, a progress bar and text views, are resolved once from a root view
 * and held as typed final fields. The inflate overloads create the root from the layout and pass
 * it to bind, and bind can also be called directly on a root that is already inflated. bind checks
 * the children one by one in a fixed order and throws on the first child that is absent. The
 * private constructor is its only way to create an instance, so every instance has all sixteen
 * views set.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class FragmentLangSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvSource;

  @NonNull
  public final CardView cvTarget;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final RelativeLayout pbCont;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSelectLang;

  @NonNull
  public final TextView tvSelectLangInstruction;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitleSource;

  @NonNull
  public final TextView tvTitleTarget;

  @NonNull
  public final TextView txtPbLoading;

  /**
   * The parameters follow the field order, and bind passes them in that order. Several share a
   * type, such as tvSource and tvTarget, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private FragmentLangSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvNext,
      @NonNull CardView cvSource, @NonNull CardView cvTarget, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView ivSource, @NonNull ImageView ivTarget, @NonNull RelativeLayout pbCont,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPercent,
      @NonNull TextView tvSelectLang, @NonNull TextView tvSelectLangInstruction,
      @NonNull TextView tvSource, @NonNull TextView tvTarget, @NonNull TextView tvTitleSource,
      @NonNull TextView tvTitleTarget, @NonNull TextView txtPbLoading) {
    this.rootView = rootView;
    this.cvNext = cvNext;
    this.cvSource = cvSource;
    this.cvTarget = cvTarget;
    this.flNativeAds = flNativeAds;
    this.ivSource = ivSource;
    this.ivTarget = ivTarget;
    this.pbCont = pbCont;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
    this.tvSelectLang = tvSelectLang;
    this.tvSelectLangInstruction = tvSelectLangInstruction;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
    this.tvTitleSource = tvTitleSource;
    this.tvTitleTarget = tvTitleTarget;
    this.txtPbLoading = txtPbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no container layout params are applied and the root stays detached.
   */
  @NonNull
  public static FragmentLangSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so the flag needs a real
   * parent.
   */
  @NonNull
  public static FragmentLangSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching in this call would make the inflater
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_lang_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLangSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, from cv_next through txt_pb_loading, and the first null
    // result breaks out with id set to that child's id. For example, if both fl_native_ads and
    // tv_percent are missing, the error names fl_native_ads because it is checked fourth and
    // tv_percent ninth.
    missingId: {
      id = R.id.cv_next;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cv_source;
      CardView cvSource = ViewBindings.findChildViewById(rootView, id);
      if (cvSource == null) {
        break missingId;
      }

      id = R.id.cv_target;
      CardView cvTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvTarget == null) {
        break missingId;
      }

      id = R.id.fl_native_ads;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so pbCont and progressBar are
      // each found from the root however deeply they are nested.
      id = R.id.pb_cont;
      RelativeLayout pbCont = ViewBindings.findChildViewById(rootView, id);
      if (pbCont == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_select_lang;
      TextView tvSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLang == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case, so a failure on this lookup
      // reports id/tv_select_lang_instruction, not the field name tvSelectLangInstruction.
      id = R.id.tv_select_lang_instruction;
      TextView tvSelectLangInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLangInstruction == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title_source;
      TextView tvTitleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSource == null) {
        break missingId;
      }

      id = R.id.tv_title_target;
      TextView tvTitleTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTarget == null) {
        break missingId;
      }

      id = R.id.txt_pb_loading;
      TextView txtPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtPbLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens only after
      // all sixteen lookups have succeeded.
      return new FragmentLangSelectorBinding((ConstraintLayout) rootView, cvNext, cvSource,
          cvTarget, flNativeAds, ivSource, ivTarget, pbCont, progressBar, tvPercent, tvSelectLang,
          tvSelectLangInstruction, tvSource, tvTarget, tvTitleSource, tvTitleTarget, txtPbLoading);
    }
    // Converts the id that was left over into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
