/*
 * Shows dictionary meanings in a RecyclerView, one card per MeaningsData entry held in the
 * adapter's own list. updateList replaces that list wholesale and redraws, and onBindViewHolder
 * fills each card, hiding the synonym and antonym sections when their text is blank.
 */
package com.garrimex.translator.ui.dictionary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.data.model.dictionary.MeaningsData
import com.garrimex.translator.databinding.DictionaryItemBinding

class DictionaryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val list: MutableList<MeaningsData> = ArrayList()
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return DictionaryItemViewHolder(
      DictionaryItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      )
    )
  }
  
  override fun getItemCount(): Int {
    return list.size
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as DictionaryItemViewHolder
    val data = list[position]
    
    holder.binding.apply {
      tvTitlePos.text = data.word
      tvPos.text = "(" + data.partOfSpeech + ")"
      tvDef.text = data.definition
      // Text of only whitespace counts as empty; label and text are hidden together, and set
      // visible again here because recycled holders keep the previous item's visibility.
      if (data.synonyms.trim().length > 0) {
        tvSynonyms.text = data.synonyms
        tvTitleSynonyms.visibility = View.VISIBLE
        tvSynonyms.visibility = View.VISIBLE
      } else {
        tvTitleSynonyms.visibility = View.GONE
        tvSynonyms.visibility = View.GONE
      }
      
      if (data.antonyms.trim().length > 0) {
        tvAntonyms.text = data.antonyms
        tvTitleAntonyms.visibility = View.VISIBLE
        tvAntonyms.visibility = View.VISIBLE
      } else {
        tvTitleAntonyms.visibility = View.GONE
        tvAntonyms.visibility = View.GONE
      }
      
    }
    
  }
  
  /**
   * Copies the items into the adapter's list, so later changes to the caller's list are not seen;
   * notifyDataSetChanged rebinds every row.
   */
  fun updateList(data: List<MeaningsData>) {
    list.clear()
    list.addAll(data)
    notifyDataSetChanged()
  }
  
  inner class DictionaryItemViewHolder(val binding: DictionaryItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}
