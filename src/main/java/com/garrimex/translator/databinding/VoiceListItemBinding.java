/*
 * Binds one voice translation row whose root is a CardView, with two ImageViews, iv_delete and
 * iv_speak, and five TextViews. inflate builds the tree and calls bind. bind resolves all seven
 * children by id before it constructs the binding, so a returned instance never holds a null view.
 * The first id not found stops the lookup and is reported through a NullPointerException.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Binding for voice_list_item, one voice translation row.
 */
public final class VoiceListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSpeak;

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

  private VoiceListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSpeak, @NonNull TextView tvSource, @NonNull TextView tvSourceLang,
      @NonNull TextView tvTarget, @NonNull TextView tvTargetLang, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSpeak = ivSpeak;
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
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the parent's layout params on the card without
    // adding it yet.
    View root = inflater.inflate(R.layout.voice_list_item, parent, false);
    // The flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // rootView must be a CardView, or the cast throws ClassCastException; all seven children
      // were found above.
      return new VoiceListItemBinding((CardView) rootView, ivDelete, ivSpeak, tvSource,
          tvSourceLang, tvTarget, tvTargetLang, tvTime);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id tried, for example R.id.tv_time when the first six were found and only
    // tv_time is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
