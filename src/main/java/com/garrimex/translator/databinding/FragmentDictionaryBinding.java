/*
 * Binds fragment_dictionary, whose ConstraintLayout root holds ten required views: an EditText,
 * two ImageViews, three RelativeLayouts, a RecyclerView, a SearchView and two TextViews. bind
 * resolves them one at a time in field order, so a layout missing any of them fails when bind
 * runs, not when a field is first used. Both inflate overloads end in bind and every field is
 * final, so the set of views stays fixed for the binding's life.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Binding for fragment_dictionary. searchView is the AppCompat SearchView.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivPlayPhonetic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout pbCont;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlLoadingCont;

  @NonNull
  public final RecyclerView rvDicts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvPhonetics;

  /**
   * The ten view parameters follow the root in field order; the three RelativeLayouts and the two
   * ImageViews share types, so a swap here would compile yet bind the wrong views.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivPlayPhonetic, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout pbCont, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlLoadingCont, @NonNull RecyclerView rvDicts,
      @NonNull SearchView searchView, @NonNull TextView tvNoResults,
      @NonNull TextView tvPhonetics) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivPlayPhonetic = ivPlayPhonetic;
    this.ivSearch = ivSearch;
    this.pbCont = pbCont;
    this.rl1 = rl1;
    this.rlLoadingCont = rlLoadingCont;
    this.rvDicts = rvDicts;
    this.searchView = searchView;
    this.tvNoResults = tvNoResults;
    this.tvPhonetics = tvPhonetics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height have no container to apply them to
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; when attaching,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If rl_1 and search_view are both missing, the four lookups before rl_1 succeed and the
    // message names rl_1, so search_view is never reached.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_play_phonetic;
      ImageView ivPlayPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPhonetic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_cont;
      RelativeLayout pbCont = ViewBindings.findChildViewById(rootView, id);
      if (pbCont == null) {
        break missingId;
      }

      // The ID rl_1 becomes the field rl1, with the underscore before the digit dropped.
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_loading_cont;
      RelativeLayout rlLoadingCont = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingCont == null) {
        break missingId;
      }

      id = R.id.rv_dicts;
      RecyclerView rvDicts = ViewBindings.findChildViewById(rootView, id);
      if (rvDicts == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Unlike its neighbours, the ID tvNoResults is camel-cased, so the constant keeps that exact
      // spelling.
      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_phonetics;
      TextView tvPhonetics = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetics == null) {
        break missingId;
      }

      // By this point all ten children are non-null; the cast still requires a ConstraintLayout
      // root.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, etSearch, ivPlayPhonetic,
          ivSearch, pbCont, rl1, rlLoadingCont, rvDicts, searchView, tvNoResults, tvPhonetics);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; a caller that catches
    // it finds the missing ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
