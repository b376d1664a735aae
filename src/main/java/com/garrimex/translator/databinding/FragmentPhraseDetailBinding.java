/*
 * Binds the phrase detail layout: eight required children, including a header ConstraintLayout,
 * two images, a RelativeLayout, a RecyclerView and two text views, are looked up once from the
 * root and kept as typed final fields. Callers inflate the layout through an inflate overload or
 * pass an existing root to bind, and both paths construct the object only inside bind. The lookups
 * run in a fixed order and stop at the first child that is not found, so an instance always has
 * every field non-null.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class FragmentPhraseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clHeader2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlLoadingCont;

  @NonNull
  public final RecyclerView rvPhrase;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtLoading;

  /**
   * Parameter order matches the field order used by bind. ivClose and ivLogo are both ImageView,
   * and tvHeader and txtLoading are both TextView, so swapping either pair would compile but wire
   * the wrong views.
   */
  private FragmentPhraseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader2, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlLoadingCont,
      @NonNull RecyclerView rvPhrase, @NonNull TextView tvHeader, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.clHeader2 = clHeader2;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.pb = pb;
    this.rlLoadingCont = rlLoadingCont;
    this.rvPhrase = rvPhrase;
    this.tvHeader = tvHeader;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is passed straight to addView.
   */
  @NonNull
  public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after this call rather than inside it, because an attaching inflate would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_phrase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhraseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id naming that child. For example, if rl_loading_cont
    // and txt_loading are both missing, the exception names rl_loading_cont, the fifth of the
    // eight lookups, and the remaining three are never run.
    missingId: {
      id = R.id.cl_header_2;
      ConstraintLayout clHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_loading_cont;
      RelativeLayout rlLoadingCont = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingCont == null) {
        break missingId;
      }

      id = R.id.rv_phrase;
      RecyclerView rvPhrase = ViewBindings.findChildViewById(rootView, id);
      if (rvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // ClassCastException results here if the root passed to bind is not a ConstraintLayout.
      return new FragmentPhraseDetailBinding((ConstraintLayout) rootView, clHeader2, ivClose,
          ivLogo, pb, rlLoadingCont, rvPhrase, tvHeader, txtLoading);
    }
    // Gives the package:type/entry name of the id left by the break, such as one ending in
    // id/rv_phrase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
