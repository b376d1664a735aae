/*
 * Binds history entries to list rows, showing each entry's source and target language and text,
 * and forwards each row's delete and speak taps to the listener as the row's position. It keeps
 * its own copy of the entries, which updateList replaces wholesale, and callers read that copy by
 * position to find the tapped entry.
 */
package com.garrimex.translator.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.databinding.HistoryItemBinding
import com.garrimex.translator.interfaces.OnHistoryItemClick

class HistoryListAdapter(
    val context: Context,
    private val listener: OnHistoryItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class HistoryItemViewHolder(val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Public so the click listener can look up the entry at a reported position.
     */
    val list: MutableList<HistoryData> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val itemHolder = holder as HistoryItemViewHolder
        val item = list[position]

        itemHolder.binding.tvSourceLang.text = item.sourceLang
        itemHolder.binding.tvSource.text = item.sourceText

        itemHolder.binding.tvTargetLang.text = item.targetLang
        itemHolder.binding.tvTarget.text = item.targetText

        // The position is captured at bind time; updateList's full refresh rebinds the rows, so
        // the captured positions follow the new list.
        itemHolder.binding.ivDelete.setOnClickListener {
            listener.onDelete(position)
        }

        itemHolder.binding.ivSpeak.setOnClickListener {
            listener.onPlay(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(data: List<HistoryData>){
        this.list.clear()
        this.list.addAll(data)
        // Redraws every row instead of computing item-level changes.
        notifyDataSetChanged()
    }

}
