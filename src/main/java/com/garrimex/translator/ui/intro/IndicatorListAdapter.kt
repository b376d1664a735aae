/*
 * Draws one page-indicator dot per list entry, reading only the list's size and never its
 * contents. The dot at the position equal to currentPage shows the active image, and every other
 * dot shows the inactive one. updateCurrentItem moves the highlight and rebinds all items.
 */
package com.garrimex.translator.ui.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.databinding.IndicatorItemBinding

class IndicatorListAdapter(val list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted dot; starting at 0 makes the first dot active before any update.
     */
    private var currentPage = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IndicatorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DataItemViewHolder(binding)
    }

    inner class DataItemViewHolder(val binding: IndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * This cast holds because onCreateViewHolder only ever creates DataItemViewHolder.
         */
        holder as DataItemViewHolder
        if (currentPage == position) {
            holder.binding.ivActive.visibility = View.VISIBLE
            holder.binding.ivInActive.visibility = View.GONE
        } else {
            holder.binding.ivInActive.visibility = View.VISIBLE
            holder.binding.ivActive.visibility = View.GONE
        }
    }

    override fun getItemCount() = list.size

    fun updateCurrentItem(currentPage: Int) {
        this.currentPage = currentPage
        // Every item is rebound because both the old and new dots change; moving from 0 to 1 hides
        // ivActive at 0 and shows it at 1.
        notifyDataSetChanged()
    }
}
