/*
 * Turns the history_item layout into a typed holder of its card root and nine child views, so
 * callers reach them without repeated lookups. Callers either inflate the layout, which hands the
 * new view to bind, or pass an already inflated view straight to bind. bind resolves each child by
 * ID and stops at the first one that is absent, throwing a NullPointerException that names it. A
 * returned holder therefore always has every field set. The fields are final and are assigned once
 * in the private constructor, which only bind calls.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class HistoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CardView return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final LinearLayout targetContainer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetLang;

  @NonNull
  public final TextView tvTime;

  private HistoryItemBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSpeak, @NonNull LinearLayout sourceContainer,
      @NonNull LinearLayout targetContainer, @NonNull TextView tvSource,
      @NonNull TextView tvSourceLang, @NonNull TextView tvTarget, @NonNull TextView tvTargetLang,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSpeak = ivSpeak;
    this.sourceContainer = sourceContainer;
    this.targetContainer = targetContainer;
    this.tvSource = tvSource;
    this.tvSourceLang = tvSourceLang;
    this.tvTarget = tvTarget;
    this.tvTargetLang = tvTargetLang;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. Adding is done by hand below, so bind still receives the item root
    // rather than parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was not found. The label and the later String share a name legally, because
    // labels have their own namespace.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.source_container;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.target_container;
      LinearLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_lang;
      TextView tvSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_lang;
      TextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new HistoryItemBinding((CardView) rootView, ivDelete, ivSpeak, sourceContainer,
          targetContainer, tvSource, tvSourceLang, tvTarget, tvTargetLang, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
