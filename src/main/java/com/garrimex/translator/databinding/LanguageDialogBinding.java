/*
 * Binds the language_dialog layout, whose root is a RelativeLayout, to six typed child views,
 * including a RecyclerView and an AppCompat SearchView. inflate creates the tree and forwards it
 * to bind, while bind can also take a view built elsewhere. Children are resolved by ID in
 * declaration order, and the first one absent ends binding with a NullPointerException naming that
 * ID. No partially filled holder is ever returned.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  /**
   * A child RelativeLayout distinct from the root; it is found by ID, unlike the root, which comes
   * from the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textlang;

  @NonNull
  public final TextView tvTitle;

  private LanguageDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView listView, @NonNull RelativeLayout rlHeader,
      @NonNull SearchView searchView, @NonNull TextView textlang, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listView = listView;
    this.rlHeader = rlHeader;
    this.searchView = searchView;
    this.textlang = textlang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog root itself and, given a parent,
    // gives it matching layout parameters. The optional attach below then keeps the return value
    // pointing at that root.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The found view must be the androidx.appcompat SearchView, not the framework one, since the
      // field is typed with the AppCompat class.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textlang;
      TextView textlang = ViewBindings.findChildViewById(rootView, id);
      if (textlang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LanguageDialogBinding((RelativeLayout) rootView, ivBack, listView, rlHeader,
          searchView, textlang, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
