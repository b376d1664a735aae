/*
 * Gives typed access to the CardView root, two ImageViews and two TextViews of
 * downloaded_models_item. bind resolves iv_del, iv_logo, tv_name and tv_name_local in that order
 * and constructs the binding only when all four exist; otherwise it throws with the first absent
 * ID. Every public field is final and non-null once built.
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
 * Binding for downloaded_models_item: flag, names and the delete icon of one model.
 */
public final class DownloadedModelsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLocal;

  /**
   * The two ImageViews and the two TextViews share types, so argument order must match the field
   * assignments; a swap would compile silently.
   */
  private DownloadedModelsItemBinding(@NonNull CardView rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvNameLocal) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNameLocal = tvNameLocal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedModelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedModelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloaded_models_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedModelsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A layout lacking only tv_name_local passes three lookups and then throws naming
    // tv_name_local.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_local;
      TextView tvNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLocal == null) {
        break missingId;
      }

      // The cast needs a CardView as the root of downloaded_models_item.
      return new DownloadedModelsItemBinding((CardView) rootView, ivDel, ivLogo, tvName,
          tvNameLocal);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, e.g. ending in id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
