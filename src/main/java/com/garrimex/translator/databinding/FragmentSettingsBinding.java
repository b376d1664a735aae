/*
 * Binds the views of the fragment_settings layout to typed, non-null fields, so callers can reach
 * them without doing their own id lookups. Each inflate overload inflates the layout and passes
 * its root to bind. bind looks up twenty-five ids in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when every view was
 * present. A missing id stops binding with a NullPointerException that names that id. The object
 * holds no state beyond the final references set once in the constructor.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * getRoot meets the ViewBinding contract by returning the stored root. The view fields are public
 * and final, so callers read them directly but cannot replace them after bind.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which narrows the type to ConstraintLayout;
   * that type is guaranteed only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvDefaultLang;

  @NonNull
  public final CardView cvRemoveAd;

  @NonNull
  public final TextView defaulttext;

  @NonNull
  public final LinearLayout info;

  /**
   * This field is typed as CardView even though its name begins with iv, and the same holds for
   * ivPrivacy and ivShare, so calls on them need CardView or View methods, not ImageView ones.
   */
  @NonNull
  public final CardView ivAbout;

  @NonNull
  public final CardView ivPrivacy;

  @NonNull
  public final CardView ivShare;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTarget;

  /**
   * pb and progressBar are two ProgressBar fields bound from different ids, pb and progress_bar;
   * bind checks each one separately, so the layout must contain both.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout pbCont;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDownloadedModels;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLoadingCont;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final SwitchCompat swSave;

  @NonNull
  public final TextView textmore;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtPbLoading;

  /**
   * The constructor is private, so bind is the only way to build an instance. It only stores its
   * arguments and relies on bind having already checked each view for null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvDefaultLang, @NonNull CardView cvRemoveAd,
      @NonNull TextView defaulttext, @NonNull LinearLayout info, @NonNull CardView ivAbout,
      @NonNull CardView ivPrivacy, @NonNull CardView ivShare, @NonNull ImageView ivSource,
      @NonNull ImageView ivTarget, @NonNull ProgressBar pb, @NonNull RelativeLayout pbCont,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDownloadedModels,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlLoadingCont,
      @NonNull RelativeLayout rlSource, @NonNull RelativeLayout rlTarget,
      @NonNull SwitchCompat swSave, @NonNull TextView textmore, @NonNull TextView tvLoading,
      @NonNull TextView tvPercent, @NonNull TextView tvSource, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle, @NonNull TextView txtPbLoading) {
    this.rootView = rootView;
    this.cvDefaultLang = cvDefaultLang;
    this.cvRemoveAd = cvRemoveAd;
    this.defaulttext = defaulttext;
    this.info = info;
    this.ivAbout = ivAbout;
    this.ivPrivacy = ivPrivacy;
    this.ivShare = ivShare;
    this.ivSource = ivSource;
    this.ivTarget = ivTarget;
    this.pb = pb;
    this.pbCont = pbCont;
    this.progressBar = progressBar;
    this.rlDownloadedModels = rlDownloadedModels;
    this.rlHeader = rlHeader;
    this.rlLoadingCont = rlLoadingCont;
    this.rlSource = rlSource;
    this.rlTarget = rlTarget;
    this.swSave = swSave;
    this.textmore = textmore;
    this.tvLoading = tvLoading;
    this.tvPercent = tvPercent;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.txtPbLoading = txtPbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): the root gets no layout params from a
   * parent and stays unattached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies the root's layout params
   * and addView does the attaching. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and stops at the first one that findChildViewById
   * does not find under rootView. If all twenty-five are present, it casts rootView to
   * ConstraintLayout and builds the binding.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labelled block so that it still holds the failed lookup's id after
    // a break. The label and the later String local are both named missingId, which Java allows
    // because labels have their own namespace.
    missingId: {
      id = R.id.cv_default_lang;
      // findChildViewById is generic in its return type, so this assignment casts the result; a
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the null check.
      LinearLayout cvDefaultLang = ViewBindings.findChildViewById(rootView, id);
      if (cvDefaultLang == null) {
        break missingId;
      }

      id = R.id.cv_remove_ad;
      CardView cvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveAd == null) {
        break missingId;
      }

      id = R.id.defaulttext;
      TextView defaulttext = ViewBindings.findChildViewById(rootView, id);
      if (defaulttext == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_about;
      CardView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      CardView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      CardView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // The lookup order decides which id is reported. If pb and tv_title are both absent, id
      // equals R.id.pb when the break runs, so only pb appears in the message.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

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

      id = R.id.rl_downloaded_models;
      RelativeLayout rlDownloadedModels = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadedModels == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_loading_cont;
      RelativeLayout rlLoadingCont = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingCont == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_target;
      RelativeLayout rlTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlTarget == null) {
        break missingId;
      }

      id = R.id.sw_save;
      SwitchCompat swSave = ViewBindings.findChildViewById(rootView, id);
      if (swSave == null) {
        break missingId;
      }

      id = R.id.textmore;
      TextView textmore = ViewBindings.findChildViewById(rootView, id);
      if (textmore == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_pb_loading;
      TextView txtPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtPbLoading == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException, and any missing ids are reported before its
      // type is checked.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cvDefaultLang, cvRemoveAd,
          defaulttext, info, ivAbout, ivPrivacy, ivShare, ivSource, ivTarget, pb, pbCont,
          progressBar, rlDownloadedModels, rlHeader, rlLoadingCont, rlSource, rlTarget, swSave,
          textmore, tvLoading, tvPercent, tvSource, tvTarget, tvTitle, txtPbLoading);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.garrimex.translator:id/sw_save" when the switch is absent. Any variant of the layout
    // bound here must contain every id above.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partial binding, so a caller that must tolerate an incomplete
    // layout has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
