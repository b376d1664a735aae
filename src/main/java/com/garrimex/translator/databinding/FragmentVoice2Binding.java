/*
 * Gives typed, non-null access to twenty-eight views of the fragment_voice2 layout and to its
 * ConstraintLayout root. Each inflate overload inflates that layout and passes the root to bind.
 * bind resolves the ids in a fixed order and stops at the first one it cannot find, reporting it
 * in a NullPointerException, so a FragmentVoice2Binding exists only when all twenty-eight were
 * found. It follows the same inflate, bind and private-constructor sequence as
 * FragmentSettingsBinding. Ids such as pb, pb_cont, progress_bar and tv_percent appear in both
 * bind methods, and each bind resolves them only under the root it is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Holds only the root and the views it was built with, all in final fields, so a newly inflated
 * tree needs a new binding.
 */
public final class FragmentVoice2Binding implements ViewBinding {
  /**
   * This field is exposed through getRoot as a ConstraintLayout; that type comes from the cast in
   * bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as CardView even though its name begins with cl and it is bound from
   * cl_lang; clVoice is also a CardView.
   */
  @NonNull
  public final CardView clLang;

  @NonNull
  public final CardView clVoice;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivSourceArrow;

  @NonNull
  public final ImageView ivSourceVoice;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivSwapVoice;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTargetArrow;

  @NonNull
  public final ImageView ivTargetVoice;

  /**
   * pb and progressBar are separate ProgressBar fields bound from the ids pb and progress_bar, and
   * bind requires both to be present.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout pbCont;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLoadingCont;

  @NonNull
  public final RelativeLayout rlSourceLang;

  @NonNull
  public final RelativeLayout rlSourceVoice;

  @NonNull
  public final RelativeLayout rlTargetLang;

  @NonNull
  public final RelativeLayout rlTargetVoice;

  /**
   * This is the only RecyclerView bound here. bind checks that it exists and has this type, but
   * attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtPbLoading;

  @NonNull
  public final TextView txtSourceLang;

  @NonNull
  public final TextView txtSourceVoice;

  @NonNull
  public final TextView txtTargetLang;

  @NonNull
  public final TextView txtTargetVoice;

  /**
   * Only bind calls this private constructor, after a null check on each of its twenty-eight view
   * arguments; the constructor itself checks nothing.
   */
  private FragmentVoice2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView clLang,
      @NonNull CardView clVoice, @NonNull ImageView ivMic, @NonNull ImageView ivSource,
      @NonNull ImageView ivSourceArrow, @NonNull ImageView ivSourceVoice,
      @NonNull ImageView ivSwap, @NonNull ImageView ivSwapVoice, @NonNull ImageView ivTarget,
      @NonNull ImageView ivTargetArrow, @NonNull ImageView ivTargetVoice, @NonNull ProgressBar pb,
      @NonNull RelativeLayout pbCont, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlLoadingCont, @NonNull RelativeLayout rlSourceLang,
      @NonNull RelativeLayout rlSourceVoice, @NonNull RelativeLayout rlTargetLang,
      @NonNull RelativeLayout rlTargetVoice, @NonNull RecyclerView rvVoice,
      @NonNull TextView tvCaption, @NonNull TextView tvPercent, @NonNull TextView txtLoading,
      @NonNull TextView txtPbLoading, @NonNull TextView txtSourceLang,
      @NonNull TextView txtSourceVoice, @NonNull TextView txtTargetLang,
      @NonNull TextView txtTargetVoice) {
    this.rootView = rootView;
    this.clLang = clLang;
    this.clVoice = clVoice;
    this.ivMic = ivMic;
    this.ivSource = ivSource;
    this.ivSourceArrow = ivSourceArrow;
    this.ivSourceVoice = ivSourceVoice;
    this.ivSwap = ivSwap;
    this.ivSwapVoice = ivSwapVoice;
    this.ivTarget = ivTarget;
    this.ivTargetArrow = ivTargetArrow;
    this.ivTargetVoice = ivTargetVoice;
    this.pb = pb;
    this.pbCont = pbCont;
    this.progressBar = progressBar;
    this.rlLoadingCont = rlLoadingCont;
    this.rlSourceLang = rlSourceLang;
    this.rlSourceVoice = rlSourceVoice;
    this.rlTargetLang = rlTargetLang;
    this.rlTargetVoice = rlTargetVoice;
    this.rvVoice = rvVoice;
    this.tvCaption = tvCaption;
    this.tvPercent = tvPercent;
    this.txtLoading = txtLoading;
    this.txtPbLoading = txtPbLoading;
    this.txtSourceLang = txtSourceLang;
    this.txtSourceVoice = txtSourceVoice;
    this.txtTargetLang = txtTargetLang;
    this.txtTargetVoice = txtTargetVoice;
  }

  /**
   * Returns the root passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentVoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so parent only supplies layout params and
   * addView does the attaching. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static FragmentVoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice2, parent, false);
    // Attaching happens before bind, so if bind then throws, the root stays in parent's list of
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty-eight ids one after another with findChildViewById on rootView and returns a
   * binding only when every lookup is non-null. On the first null it leaves the block with id
   * still set to that lookup's id.
   */
  @NonNull
  public static FragmentVoice2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block takes the place of a flag: break skips the return at its end, and id,
    // declared before the block, still names the failed lookup.
    missingId: {
      id = R.id.cl_lang;
      CardView clLang = ViewBindings.findChildViewById(rootView, id);
      if (clLang == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      CardView clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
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

      id = R.id.iv_source_voice;
      ImageView ivSourceVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceVoice == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_swap_voice;
      ImageView ivSwapVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapVoice == null) {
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

      id = R.id.iv_target_voice;
      ImageView ivTargetVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetVoice == null) {
        break missingId;
      }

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

      id = R.id.rl_loading_cont;
      RelativeLayout rlLoadingCont = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingCont == null) {
        break missingId;
      }

      id = R.id.rl_source_lang;
      RelativeLayout rlSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceLang == null) {
        break missingId;
      }

      id = R.id.rl_source_voice;
      RelativeLayout rlSourceVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceVoice == null) {
        break missingId;
      }

      id = R.id.rl_target_lang;
      RelativeLayout rlTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (rlTargetLang == null) {
        break missingId;
      }

      id = R.id.rl_target_voice;
      RelativeLayout rlTargetVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlTargetVoice == null) {
        break missingId;
      }

      // If rv_voice and tv_caption are both absent, the break here leaves id equal to
      // R.id.rv_voice, so only rv_voice is named. tv_caption is reported only on a later call,
      // once rv_voice is present.
      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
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

      id = R.id.txt_source_voice;
      TextView txtSourceVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceVoice == null) {
        break missingId;
      }

      id = R.id.txt_target_lang;
      TextView txtTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLang == null) {
        break missingId;
      }

      id = R.id.txt_target_voice;
      TextView txtTargetVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetVoice == null) {
        break missingId;
      }

      // This is reached only when all twenty-eight lookups succeed. The ConstraintLayout cast runs
      // last, so a root of another type fails only after every child id has been found.
      return new FragmentVoice2Binding((ConstraintLayout) rootView, clLang, clVoice, ivMic,
          ivSource, ivSourceArrow, ivSourceVoice, ivSwap, ivSwapVoice, ivTarget, ivTargetArrow,
          ivTargetVoice, pb, pbCont, progressBar, rlLoadingCont, rlSourceLang, rlSourceVoice,
          rlTargetLang, rlTargetVoice, rvVoice, tvCaption, tvPercent, txtLoading, txtPbLoading,
          txtSourceLang, txtSourceVoice, txtTargetLang, txtTargetVoice);
    }
    // For example, a tree without the caption view fails with "Missing required view with ID:
    // com.garrimex.translator:id/tv_caption". The typed assignments above also check the class: a
    // view under a listed id but of a different type throws ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every public field non-null, so a caller that
    // must tolerate an incomplete layout has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
