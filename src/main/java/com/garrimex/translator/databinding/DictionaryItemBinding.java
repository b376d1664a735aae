/*
 * Holds the eight views of dictionary_item: a CardView root and seven TextViews, three of them
 * with title in their IDs. bind looks the TextViews up in alphabetical ID order and builds the
 * binding only if all are found, so each instance has every field set.
 */
package com.garrimex.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrimex.translator.R;

/**
 * Binding for dictionary_item: one part of speech with its definitions, synonyms and antonyms.
 */
public final class DictionaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAntonyms;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSynonyms;

  @NonNull
  public final TextView tvTitleAntonyms;

  @NonNull
  public final TextView tvTitlePos;

  @NonNull
  public final TextView tvTitleSynonyms;

  /**
   * Parameters follow the same order as the lookups in bind; since all seven share the TextView
   * type, swapping two arguments would still compile but bind the wrong views.
   */
  private DictionaryItemBinding(@NonNull CardView rootView, @NonNull TextView tvAntonyms,
      @NonNull TextView tvDef, @NonNull TextView tvPos, @NonNull TextView tvSynonyms,
      @NonNull TextView tvTitleAntonyms, @NonNull TextView tvTitlePos,
      @NonNull TextView tvTitleSynonyms) {
    this.rootView = rootView;
    this.tvAntonyms = tvAntonyms;
    this.tvDef = tvDef;
    this.tvPos = tvPos;
    this.tvSynonyms = tvSynonyms;
    this.tvTitleAntonyms = tvTitleAntonyms;
    this.tvTitlePos = tvTitlePos;
    this.tvTitleSynonyms = tvTitleSynonyms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, while the returned view stays the CardView itself.
    View root = inflater.inflate(R.layout.dictionary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If both tv_def and tv_pos are absent, tv_def is checked first, so it is the one named in the
    // exception.
    missingId: {
      id = R.id.tv_antonyms;
      TextView tvAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvAntonyms == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_synonyms;
      TextView tvSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonyms == null) {
        break missingId;
      }

      id = R.id.tv_title_antonyms;
      TextView tvTitleAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAntonyms == null) {
        break missingId;
      }

      id = R.id.tv_title_pos;
      TextView tvTitlePos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePos == null) {
        break missingId;
      }

      // tv_title_synonyms is the last lookup; reaching the constructor needs all seven finds to
      // succeed.
      id = R.id.tv_title_synonyms;
      TextView tvTitleSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSynonyms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root of dictionary_item is a CardView.
      return new DictionaryItemBinding((CardView) rootView, tvAntonyms, tvDef, tvPos, tvSynonyms,
          tvTitleAntonyms, tvTitlePos, tvTitleSynonyms);
    }
    // Only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
