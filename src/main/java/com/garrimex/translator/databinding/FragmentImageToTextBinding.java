/*
 * Holds typed references to the views of the fragment_image_to_text layout, so callers can reach
 * each view without repeated id lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from bind called directly on a root that is already inflated.
 * bind looks up each of the 55 child views by id in a fixed order. Only when every lookup succeeds
 * does it pass them to the private constructor, which stores them in final fields. If any lookup
 * fails, no instance is created and a NullPointerException naming the missing id is thrown.
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.garrimex.translator.R;

/**
 * Every public field is final and set once by the private constructor, so a binding reflects only
 * the views found when bind ran. A newly inflated layout needs a new instance from bind or
 * inflate.
 */
public final class FragmentImageToTextBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the top-level element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final AppCompatButton btnCrop;

  @NonNull
  public final AppCompatButton btnTakePicture;

  @NonNull
  public final ConstraintLayout clCameraView;

  @NonNull
  public final ConstraintLayout clCropCont;

  @NonNull
  public final CardView clLang;

  @NonNull
  public final ConstraintLayout clTranslatorCont;

  /**
   * Typed as CropImageView from the com.canhub.cropper library, so the view with id
   * crop_image_view must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CardView cvReCapturing;

  @NonNull
  public final CardView cvSelectLang;

  @NonNull
  public final CardView cvSourceCont;

  @NonNull
  public final CardView cvStartCapturing;

  @NonNull
  public final CardView cvTargetCont;

  @NonNull
  public final CardView cvTranslate;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final FrameLayout flAdCont;

  @NonNull
  public final ImageView ivLang;

  /**
   * Declared as a RelativeLayout. The field type, not the prefix, decides what the view is; the
   * same holds for ivTargetCopy (RelativeLayout), ivTranslate (TextView), tvSpinner (Spinner) and
   * llBtnCont1 (RelativeLayout).
   */
  @NonNull
  public final RelativeLayout ivShare;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivSourceArrow;

  @NonNull
  public final ImageView ivSourceCopy;

  @NonNull
  public final ImageView ivSourceDel;

  @NonNull
  public final ImageView ivSourcePlay;

  @NonNull
  public final ImageView ivSourceSpeak;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTargetArrow;

  @NonNull
  public final RelativeLayout ivTargetCopy;

  @NonNull
  public final ImageView ivTargetDel;

  @NonNull
  public final ImageView ivTargetPlay;

  @NonNull
  public final TextView ivTranslate;

  @NonNull
  public final RelativeLayout llBtnCont1;

  @NonNull
  public final LinearLayout llBtnCont2;

  @NonNull
  public final RelativeLayout pbCont;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlSourceLang;

  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final RelativeLayout rlTargetLang;

  @NonNull
  public final TextView tvCapturing;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLangDesc;

  @NonNull
  public final TextView tvLangTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceCap;

  @NonNull
  public final Spinner tvSpinner;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetCap;

  @NonNull
  public final TextView txtPbLoading;

  @NonNull
  public final TextView txtSourceLang;

  @NonNull
  public final TextView txtTargetLang;

  /**
   * A CameraX PreviewView and the last lookup in bind, so its id is reported as missing only when
   * every earlier view was found.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view. Arguments must follow the parameter order exactly: many
   * share a type, and a swap would still compile while wiring the wrong view to a field.
   */
  private FragmentImageToTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back1, @NonNull AppCompatButton btnCrop,
      @NonNull AppCompatButton btnTakePicture, @NonNull ConstraintLayout clCameraView,
      @NonNull ConstraintLayout clCropCont, @NonNull CardView clLang,
      @NonNull ConstraintLayout clTranslatorCont, @NonNull CropImageView cropImageView,
      @NonNull CardView cvReCapturing, @NonNull CardView cvSelectLang,
      @NonNull CardView cvSourceCont, @NonNull CardView cvStartCapturing,
      @NonNull CardView cvTargetCont, @NonNull CardView cvTranslate, @NonNull EditText etSource,
      @NonNull FrameLayout flAdCont, @NonNull ImageView ivLang, @NonNull RelativeLayout ivShare,
      @NonNull ImageView ivSource, @NonNull ImageView ivSourceArrow,
      @NonNull ImageView ivSourceCopy, @NonNull ImageView ivSourceDel,
      @NonNull ImageView ivSourcePlay, @NonNull ImageView ivSourceSpeak, @NonNull ImageView ivSwap,
      @NonNull ImageView ivTarget, @NonNull ImageView ivTargetArrow,
      @NonNull RelativeLayout ivTargetCopy, @NonNull ImageView ivTargetDel,
      @NonNull ImageView ivTargetPlay, @NonNull TextView ivTranslate,
      @NonNull RelativeLayout llBtnCont1, @NonNull LinearLayout llBtnCont2,
      @NonNull RelativeLayout pbCont, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSource,
      @NonNull RelativeLayout rlSourceLang, @NonNull RelativeLayout rlTarget,
      @NonNull RelativeLayout rlTargetLang, @NonNull TextView tvCapturing,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvLangDesc, @NonNull TextView tvLangTitle,
      @NonNull TextView tvPercent, @NonNull TextView tvSource, @NonNull TextView tvSourceCap,
      @NonNull Spinner tvSpinner, @NonNull TextView tvTarget, @NonNull TextView tvTargetCap,
      @NonNull TextView txtPbLoading, @NonNull TextView txtSourceLang,
      @NonNull TextView txtTargetLang, @NonNull PreviewView viewFinder) {
    // Plain assignments with no checks; the non-null guarantee on each field comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.btnCrop = btnCrop;
    this.btnTakePicture = btnTakePicture;
    this.clCameraView = clCameraView;
    this.clCropCont = clCropCont;
    this.clLang = clLang;
    this.clTranslatorCont = clTranslatorCont;
    this.cropImageView = cropImageView;
    this.cvReCapturing = cvReCapturing;
    this.cvSelectLang = cvSelectLang;
    this.cvSourceCont = cvSourceCont;
    this.cvStartCapturing = cvStartCapturing;
    this.cvTargetCont = cvTargetCont;
    this.cvTranslate = cvTranslate;
    this.etSource = etSource;
    this.flAdCont = flAdCont;
    this.ivLang = ivLang;
    this.ivShare = ivShare;
    this.ivSource = ivSource;
    this.ivSourceArrow = ivSourceArrow;
    this.ivSourceCopy = ivSourceCopy;
    this.ivSourceDel = ivSourceDel;
    this.ivSourcePlay = ivSourcePlay;
    this.ivSourceSpeak = ivSourceSpeak;
    this.ivSwap = ivSwap;
    this.ivTarget = ivTarget;
    this.ivTargetArrow = ivTargetArrow;
    this.ivTargetCopy = ivTargetCopy;
    this.ivTargetDel = ivTargetDel;
    this.ivTargetPlay = ivTargetPlay;
    this.ivTranslate = ivTranslate;
    this.llBtnCont1 = llBtnCont1;
    this.llBtnCont2 = llBtnCont2;
    this.pbCont = pbCont;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rlSource = rlSource;
    this.rlSourceLang = rlSourceLang;
    this.rlTarget = rlTarget;
    this.rlTargetLang = rlTargetLang;
    this.tvCapturing = tvCapturing;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLangDesc = tvLangDesc;
    this.tvLangTitle = tvLangTitle;
    this.tvPercent = tvPercent;
    this.tvSource = tvSource;
    this.tvSourceCap = tvSourceCap;
    this.tvSpinner = tvSpinner;
    this.tvTarget = tvTarget;
    this.tvTargetCap = tvTargetCap;
    this.txtPbLoading = txtPbLoading;
    this.txtSourceLang = txtSourceLang;
    this.txtTargetLang = txtTargetLang;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View
   * declared by ViewBinding, as covariant return types allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the root element are not resolved
   * against any container. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. This way bind receives the inflated layout
    // root rather than the parent, which LayoutInflater returns when it attaches, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_image_to_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id, and by then the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or obtained elsewhere, provided it is a
   * ConstraintLayout that contains every required id with a matching view type.
   */
  @NonNull
  public static FragmentImageToTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. Every
    // break is preceded by an assignment to id, which is why id can be declared without an initial
    // value.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so each call reports one
      // missing id. If the layout lacked both btn_crop and viewFinder, back and back1 would be
      // found and the btn_crop lookup would return null. Only btn_crop would then appear in the
      // exception, and viewFinder would surface only once btn_crop is restored.
      id = R.id.back;
      // findChildViewById searches below rootView for the id. Assigning its result to the declared
      // type casts it, so a view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent below rootView; break skips all later lookups and the
      // constructor call.
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      AppCompatButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      AppCompatButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.cl_camera_view;
      ConstraintLayout clCameraView = ViewBindings.findChildViewById(rootView, id);
      if (clCameraView == null) {
        break missingId;
      }

      id = R.id.cl_crop_cont;
      ConstraintLayout clCropCont = ViewBindings.findChildViewById(rootView, id);
      if (clCropCont == null) {
        break missingId;
      }

      id = R.id.cl_lang;
      CardView clLang = ViewBindings.findChildViewById(rootView, id);
      if (clLang == null) {
        break missingId;
      }

      id = R.id.cl_translator_cont;
      ConstraintLayout clTranslatorCont = ViewBindings.findChildViewById(rootView, id);
      if (clTranslatorCont == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cv_re_capturing;
      CardView cvReCapturing = ViewBindings.findChildViewById(rootView, id);
      if (cvReCapturing == null) {
        break missingId;
      }

      id = R.id.cv_select_lang;
      CardView cvSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectLang == null) {
        break missingId;
      }

      id = R.id.cv_source_cont;
      CardView cvSourceCont = ViewBindings.findChildViewById(rootView, id);
      if (cvSourceCont == null) {
        break missingId;
      }

      id = R.id.cv_start_capturing;
      CardView cvStartCapturing = ViewBindings.findChildViewById(rootView, id);
      if (cvStartCapturing == null) {
        break missingId;
      }

      id = R.id.cv_target_cont;
      CardView cvTargetCont = ViewBindings.findChildViewById(rootView, id);
      if (cvTargetCont == null) {
        break missingId;
      }

      id = R.id.cv_translate;
      CardView cvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cvTranslate == null) {
        break missingId;
      }

      id = R.id.et_source;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.fl_ad_cont;
      FrameLayout flAdCont = ViewBindings.findChildViewById(rootView, id);
      if (flAdCont == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_share;
      RelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_source_arrow;
      ImageView ivSourceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceArrow == null) {
        break missingId;
      }

      id = R.id.iv_source_copy;
      ImageView ivSourceCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceCopy == null) {
        break missingId;
      }

      id = R.id.iv_source_del;
      ImageView ivSourceDel = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceDel == null) {
        break missingId;
      }

      id = R.id.iv_source_play;
      ImageView ivSourcePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSourcePlay == null) {
        break missingId;
      }

      id = R.id.iv_source_speak;
      ImageView ivSourceSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceSpeak == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.iv_target_arrow;
      ImageView ivTargetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetArrow == null) {
        break missingId;
      }

      id = R.id.iv_target_copy;
      RelativeLayout ivTargetCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetCopy == null) {
        break missingId;
      }

      id = R.id.iv_target_del;
      ImageView ivTargetDel = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetDel == null) {
        break missingId;
      }

      id = R.id.iv_target_play;
      ImageView ivTargetPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetPlay == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      TextView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.ll_btn_cont1;
      RelativeLayout llBtnCont1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCont1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_cont2;
      LinearLayout llBtnCont2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCont2 == null) {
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

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_source_lang;
      RelativeLayout rlSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceLang == null) {
        break missingId;
      }

      id = R.id.rl_target;
      RelativeLayout rlTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlTarget == null) {
        break missingId;
      }

      id = R.id.rl_target_lang;
      RelativeLayout rlTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (rlTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_capturing;
      TextView tvCapturing = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturing == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_lang_desc;
      TextView tvLangDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLangDesc == null) {
        break missingId;
      }

      id = R.id.tv_lang_title;
      TextView tvLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTitle == null) {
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

      id = R.id.tv_source_cap;
      TextView tvSourceCap = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCap == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      Spinner tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_cap;
      TextView tvTargetCap = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCap == null) {
        break missingId;
      }

      id = R.id.txt_pb_loading;
      TextView txtPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtPbLoading == null) {
        break missingId;
      }

      id = R.id.txt_source_lang;
      TextView txtSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceLang == null) {
        break missingId;
      }

      id = R.id.txt_target_lang;
      TextView txtTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLang == null) {
        break missingId;
      }

      // Once this lookup passes, every local view below is non-null.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new FragmentImageToTextBinding((ConstraintLayout) rootView, back, back1, btnCrop,
          btnTakePicture, clCameraView, clCropCont, clLang, clTranslatorCont, cropImageView,
          cvReCapturing, cvSelectLang, cvSourceCont, cvStartCapturing, cvTargetCont, cvTranslate,
          etSource, flAdCont, ivLang, ivShare, ivSource, ivSourceArrow, ivSourceCopy, ivSourceDel,
          ivSourcePlay, ivSourceSpeak, ivSwap, ivTarget, ivTargetArrow, ivTargetCopy, ivTargetDel,
          ivTargetPlay, ivTranslate, llBtnCont1, llBtnCont2, pbCont, progressBar, rlHeader,
          rlSource, rlSourceLang, rlTarget, rlTargetLang, tvCapturing, tvHeaderTitle, tvLangDesc,
          tvLangTitle, tvPercent, tvSource, tvSourceCap, tvSpinner, tvTarget, tvTargetCap,
          txtPbLoading, txtSourceLang, txtTargetLang, viewFinder);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry (for example
    // ending in id/btn_crop), so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding. The message reads "Missing required view with ID: " followed by the name built on
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
