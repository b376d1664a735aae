/*
 * Shows translation history as RecyclerView rows, one per HistoryData, in the reverse of the order
 * given to updateList. Each bound row gets its two language labels, both texts and a formatted
 * time. Delete and speak taps go to the OnHistoryItemClick listener as an adapter position, which
 * callers resolve against this reversed list.
 */
package com.garrimex.translator.ui.voice2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.databinding.VoiceListItemBinding
import com.garrimex.translator.interfaces.OnHistoryItemClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoiceListAdapter(val context:Context,private val listener:OnHistoryItemClick): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so a listener can turn a reported position back into an entry; index 0 is the last
     * element of the data last passed in.
     */
    var list = mutableListOf<HistoryData>()

    inner class VoiceItemViewHolder(val binding: VoiceListItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoiceItemViewHolder(
            VoiceListItemBinding.inflate(LayoutInflater
                .from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holderView = (holder as VoiceItemViewHolder)
        val item = list[position]
        holderView.binding.tvSourceLang.text = item.sourceLang
        holderView.binding.tvSource.text = item.sourceText
        holderView.binding.tvTargetLang.text = item.targetLang
        holderView.binding.tvTarget.text = item.targetText

        val date = Date(item.dateAdded)
        // Locale.ENGLISH keeps the digits and pattern output fixed whatever the device locale;
        // dateAdded is read as epoch milliseconds.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        holderView.binding.tvTime.text = formatter.format(date)

        // The position is captured when the row is bound, so the listener gets the index as it was
        // at that bind.
        holderView.binding.ivDelete.setOnClickListener {
            listener.onDelete(position)
        }
        holderView.binding.ivSpeak.setOnClickListener {
            listener.onPlay(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Refills the same list object and then reverses it, so [A, B, C] shows as C, B, A;
     * notifyDataSetChanged then rebinds every row because no diff is worked out.
     */
    fun updateList(data: List<HistoryData>) {
        list.clear()
        list.addAll(data)
        list.reverse()
        notifyDataSetChanged()
    }
}
