/*
 * Wraps the views of the fragment_home layout in one object with a typed field for each, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up every required child id in a fixed order and, only when all are
 * present, passes them to the private constructor. Every reference is final, so one binding stays
 * tied to the one tree it was built from. A missing id stops bind with a NullPointerException
 * naming that id, and no partly filled binding is ever returned.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once an instance exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the child views, which are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field's declared type must match the widget class the layout uses for that id,
     * because bind assigns the lookup result straight to a variable of this type; a mismatch shows
     * up as a ClassCastException inside bind, not as a missing-view error.
     */
    @NonNull
    public final CardView clLang;

    @NonNull
    public final CardView cvSourceCont;

    @NonNull
    public final CardView cvTarget;

    @NonNull
    public final CardView cvTranslate;

    /**
     * The only EditText held here, so it is the one field whose text the user can edit directly.
     */
    @NonNull
    public final EditText etSource;

    @NonNull
    public final ImageView ivSettings;

    /**
     * Declared as a RelativeLayout, so code that changes this field must treat it as a layout
     * container, not as an image.
     */
    @NonNull
    public final RelativeLayout ivShare;

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final ImageView ivSourceArrow;

    @NonNull
    public final RelativeLayout ivSourceCopy;

    @NonNull
    public final ImageView ivSourceDel;

    @NonNull
    public final ImageView ivSourcePlay;

    @NonNull
    public final RelativeLayout ivSourceSpeak;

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
    public final RelativeLayout llBtnCont1;

    @NonNull
    public final LinearLayout llBtnCont2;

    /**
     * Two ProgressBar fields, pb and progressBar, are bound from separate ids (R.id.pb and
     * R.id.progress_bar), so each must exist in the layout on its own.
     */
    @NonNull
    public final ProgressBar pb;

    /**
     * Like rlLoadingCont, this is a separate RelativeLayout with its own id, and both are required
     * by bind.
     */
    @NonNull
    public final RelativeLayout pbCont;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlLoadingCont;

    @NonNull
    public final RelativeLayout rlSource;

    @NonNull
    public final RelativeLayout rlSourceLang;

    @NonNull
    public final RelativeLayout rlTarget;

    @NonNull
    public final RelativeLayout rlTargetLang;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvSourceCap;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTargetCap;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtPbLoading;

    @NonNull
    public final TextView txtSourceLang;

    @NonNull
    public final TextView txtTargetLang;

    /**
     * Takes its arguments in exactly the order bind finds them, and callers outside this class
     * cannot reach it; adding a view means changing this signature, the fields and the call in
     * bind together.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clLang,
            @NonNull CardView cvSourceCont, @NonNull CardView cvTarget,
            @NonNull CardView cvTranslate, @NonNull EditText etSource,
            @NonNull ImageView ivSettings, @NonNull RelativeLayout ivShare,
            @NonNull ImageView ivSource, @NonNull ImageView ivSourceArrow,
            @NonNull RelativeLayout ivSourceCopy, @NonNull ImageView ivSourceDel,
            @NonNull ImageView ivSourcePlay, @NonNull RelativeLayout ivSourceSpeak,
            @NonNull ImageView ivSwap, @NonNull ImageView ivTarget,
            @NonNull ImageView ivTargetArrow, @NonNull RelativeLayout ivTargetCopy,
            @NonNull ImageView ivTargetDel, @NonNull ImageView ivTargetPlay,
            @NonNull RelativeLayout llBtnCont1, @NonNull LinearLayout llBtnCont2,
            @NonNull ProgressBar pb, @NonNull RelativeLayout pbCont,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlLoadingCont, @NonNull RelativeLayout rlSource,
            @NonNull RelativeLayout rlSourceLang, @NonNull RelativeLayout rlTarget,
            @NonNull RelativeLayout rlTargetLang, @NonNull TextView tvLoading,
            @NonNull TextView tvPercent, @NonNull TextView tvSourceCap, @NonNull TextView tvTarget,
            @NonNull TextView tvTargetCap, @NonNull TextView tvTitle, @NonNull TextView txtPbLoading,
            @NonNull TextView txtSourceLang, @NonNull TextView txtTargetLang) {
        // Each assignment is a plain copy of a reference; no view is checked, cast or changed
        // here, since bind has already rejected any null.
        this.rootView = rootView;
        this.clLang = clLang;
        this.cvSourceCont = cvSourceCont;
        this.cvTarget = cvTarget;
        this.cvTranslate = cvTranslate;
        this.etSource = etSource;
        this.ivSettings = ivSettings;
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
        this.llBtnCont1 = llBtnCont1;
        this.llBtnCont2 = llBtnCont2;
        this.pb = pb;
        this.pbCont = pbCont;
        this.progressBar = progressBar;
        this.rlHeader = rlHeader;
        this.rlLoadingCont = rlLoadingCont;
        this.rlSource = rlSource;
        this.rlSourceLang = rlSourceLang;
        this.rlTarget = rlTarget;
        this.rlTargetLang = rlTargetLang;
        this.tvLoading = tvLoading;
        this.tvPercent = tvPercent;
        this.tvSourceCap = tvSourceCap;
        this.tvTarget = tvTarget;
        this.tvTargetCap = tvTargetCap;
        this.tvTitle = tvTitle;
        this.txtPbLoading = txtPbLoading;
        this.txtSourceLang = txtSourceLang;
        this.txtTargetLang = txtTargetLang;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
     * root's real class with no cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is built without a parent; under
     * LayoutInflater's rules, the root's own layout_ attributes from the XML then have no parent
     * to turn them into layout params.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used to build the root's layout params even when attachToParent is
     * false. When attachToParent is true, parent must not be null, or the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, then adds the root by hand below, so the
        // returned View is always the layout's own root and never the parent, which bind relies on
        // when it casts the root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // The view is attached before bind runs, so a bind failure leaves the new view already
        // added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind returns, so any missing-view exception from bind reaches the
        // caller of inflate unchanged.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout holding every
     * required id among its children.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, the error code below can
        // still read the id whose lookup failed.
        int id;
        // Every failed lookup breaks out of this block, skipping the return at its end and falling
        // through to the throw; the block ends only by that return or by a break.
        missingId: {
            // Each step first stores the id in id and then looks it up, so when a lookup fails, id
            // already holds the failing resource.
            id = R.id.cl_lang;
            // ViewBindings.findChildViewById searches the root's children for the id rather than
            // checking the root itself, and its generic return type makes the assignment to
            // CardView an unchecked cast.
            CardView clLang = ViewBindings.findChildViewById(rootView, id);
            if (clLang == null) {
                break missingId;
            }

            // Lookups stop at the first failure. If cl_lang is found but cv_source_cont is not,
            // the break happens here with id equal to R.id.cv_source_cont, and the remaining ids
            // are never searched.
            id = R.id.cv_source_cont;
            CardView cvSourceCont = ViewBindings.findChildViewById(rootView, id);
            if (cvSourceCont == null) {
                break missingId;
            }

            id = R.id.cv_target;
            CardView cvTarget = ViewBindings.findChildViewById(rootView, id);
            if (cvTarget == null) {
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

            id = R.id.iv_settings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            // Assigned to a RelativeLayout, so the layout must use a RelativeLayout for iv_share;
            // an ImageView there would fail the cast at this line.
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
            RelativeLayout ivSourceCopy = ViewBindings.findChildViewById(rootView, id);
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
            RelativeLayout ivSourceSpeak = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ll_btn_cont1;
            RelativeLayout llBtnCont1 = ViewBindings.findChildViewById(rootView, id);
            if (llBtnCont1 == null) {
                break missingId;
            }

            // The only lookup assigned to a LinearLayout; ll_btn_cont1 just above is assigned to a
            // RelativeLayout, so the two ids need different widget classes in the layout.
            id = R.id.ll_btn_cont2;
            LinearLayout llBtnCont2 = ViewBindings.findChildViewById(rootView, id);
            if (llBtnCont2 == null) {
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

            id = R.id.tv_source_cap;
            TextView tvSourceCap = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceCap == null) {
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

            id = R.id.txt_source_lang;
            TextView txtSourceLang = ViewBindings.findChildViewById(rootView, id);
            if (txtSourceLang == null) {
                break missingId;
            }

            // The last required id; if it is missing, the exception names txt_target_lang even
            // though every earlier lookup succeeded.
            id = R.id.txt_target_lang;
            TextView txtTargetLang = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetLang == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of rootView to
            // ConstraintLayout happens only here, so a root of another class throws
            // ClassCastException after all the child lookups have run.
            return new FragmentHomeBinding((ConstraintLayout) rootView, clLang, cvSourceCont,
                    cvTarget, cvTranslate, etSource, ivSettings, ivShare, ivSource, ivSourceArrow,
                    ivSourceCopy, ivSourceDel, ivSourcePlay, ivSourceSpeak, ivSwap, ivTarget,
                    ivTargetArrow, ivTargetCopy, ivTargetDel, ivTargetPlay, llBtnCont1, llBtnCont2,
                    pb, pbCont, progressBar, rlHeader, rlLoadingCont, rlSource, rlSourceLang,
                    rlTarget, rlTargetLang, tvLoading, tvPercent, tvSourceCap, tvTarget,
                    tvTargetCap, tvTitle, txtPbLoading, txtSourceLang, txtTargetLang);
        }
        // Turns the numeric id into its full resource name in Android's "package:type/entry" form,
        // for example "com.garrimex.translator:id/cv_target", so the message names the missing
        // view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, which keeps bind's @NonNull
        // contract; code calling bind or inflate gets either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
