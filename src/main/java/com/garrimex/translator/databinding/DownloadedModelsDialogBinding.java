/*
 * Binds downloaded_models_dialog: a RelativeLayout root holding a back ImageView and a ListView.
 * The inflate overloads build the view tree and pass its root to bind, which requires iv_back and
 * listView; getRoot then returns the RelativeLayout for the caller to display.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Binding for downloaded_models_dialog. listView is a plain ListView, fed by a BaseAdapter.
 */
public final class DownloadedModelsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView;

  /**
   * Private, so instances only come from bind after both views are found.
   */
  private DownloadedModelsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedModelsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedModelsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloaded_models_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedModelsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // about_us_dialog also uses the ID iv_back; the lookup is made under this rootView, so the
      // shared ID picks this layout's icon.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DownloadedModelsDialogBinding((RelativeLayout) rootView, ivBack, listView);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout has neither child, iv_back is tried first and is the one named here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
