/*
 * Shows a fixed list of categories in a RecyclerView, each row an icon and a label, and hands the
 * tapped item to a CategoryClickListener.
 */
package com.garrimex.translator.ui.phrase

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrimex.translator.databinding.ItemCategoryBinding

class CategoryAdapter(
    private val items: List<CategoryItem>,
    private val listener: CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        /**
         * Inflated with attachToRoot false: the parent supplies layout params, and RecyclerView
         * attaches the row itself.
         */
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imageIcon.setImageResource(item.iconResId)
        holder.binding.textLabel.text = item.label
        // Each bind replaces the click listener, so a recycled row reports the item it now shows.
        holder.binding.root.setOnClickListener {
            listener.onCategoryClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
