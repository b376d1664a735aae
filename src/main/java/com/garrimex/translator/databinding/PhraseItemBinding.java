/*
 * Wraps the views of one phrase_item row: the ConstraintLayout root, the inner container
 * clTranlate, a ProgressBar and three TextViews. inflate creates the tree and calls bind. bind
 * finds the five descendants by id in a fixed order, reuses the root itself for clRoot, and builds
 * one instance whose fields never change. A descendant missing from the layout ends the lookup
 * early and throws a NullPointerException with that id's resource name, so ids later in the order
 * are not checked.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Binding for phrase_item, whose root ConstraintLayout carries the id cl_root. clRoot and the
 * private rootView refer to the same view.
 */
public final class PhraseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTranlate;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvTranslate;

  private PhraseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTranlate, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvItem, @NonNull TextView tvItem2, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTranlate = clTranlate;
    this.pbLoading = pbLoading;
    this.tvItem = tvItem;
    this.tvItem2 = tvItem2;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhraseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, so a given
    // parent's layout params still apply.
    View root = inflater.inflate(R.layout.phrase_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhraseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_tranlate;
      ConstraintLayout clTranlate = ViewBindings.findChildViewById(rootView, id);
      if (clTranlate == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // cl_root is the layout root itself, so it is taken from rootView.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new PhraseItemBinding((ConstraintLayout) rootView, clRoot, clTranlate, pbLoading,
          tvItem, tvItem2, tvTranslate);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_item_2 reaches here with id set to R.id.tv_item_2, after
    // cl_tranlate, pb_loading and tv_item were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
