package com.garrimex.translator.ui.phrase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrimex.translator.data.model.dictionary.Phrase
import com.garrimex.translator.databinding.PhraseHeadingBinding
import com.garrimex.translator.databinding.PhraseItemBinding
import com.garrimex.translator.utils.Constants

import java.util.ArrayList

class PhraseAdapter(
    val list: ArrayList<Phrase>,
    val listener: OnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClick {
        fun onTranslate(binding: PhraseItemBinding)
    }

    inner class PhraseItemViewHolder(val binding: PhraseItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PhraseHeadingViewHolder(var binding: PhraseHeadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constants.TYPE_HEADING) {
            val binding =
                PhraseHeadingBinding.inflate(inflater, parent, false)
            PhraseHeadingViewHolder(binding)
        } else {
            val binding: PhraseItemBinding =
                PhraseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PhraseItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must test the same field as getItemViewType, or the holder is cast to the wrong class
        // and throws.
        if (list[position].viewType == Constants.TYPE_HEADING) {
            val viewHolder = holder as PhraseHeadingViewHolder
            viewHolder.binding.tvTitle.text = list[position].title
        } else {
            val holder = holder as PhraseItemViewHolder
            holder.binding.tvItem.text = list[position].title
            holder.binding.tvItem2.text = list[position].title
            // A recycled row starts collapsed, without the translation of the phrase it showed.
            holder.binding.clTranlate.visibility = View.GONE
            holder.binding.tvTranslate.text = ""

            // The listener gets the row's binding, not the phrase; that holder is recycled and may
            // later show another phrase, so a result is shown only while the row shows its phrase.
            holder.binding.clRoot.setOnClickListener {
                listener.onTranslate(holder.binding)
            }
        }
    }

    /**
     * A phrase viewType of TYPE_HEADING gives a heading row; every other value maps to TYPE_DATA,
     * the item row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].viewType == Constants.TYPE_HEADING) Constants.TYPE_HEADING else Constants.TYPE_DATA
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
