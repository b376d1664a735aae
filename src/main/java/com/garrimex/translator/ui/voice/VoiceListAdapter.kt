/*
 * A RecyclerView adapter for saved voice translations. updateList replaces the whole list and
 * reverses it, and each row shows both languages, both texts and a formatted timestamp. The delete
 * and speak icons report the row's adapter position to an OnHistoryItemClick listener. The
 * listener must then map that position to an item in the reversed list.
 */
package com.garrimex.translator.ui.voice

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

class VoiceListAdapter(
    val context: Context,
    private val listener: OnHistoryItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Held in reversed order compared with the data last passed to updateList.
     */
    val list = mutableListOf<HistoryData>()


    inner class VoiceItemViewHolder(val binding: VoiceListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VoiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates VoiceItemViewHolder.
        val itemViewHolder = holder as VoiceItemViewHolder

        val curHis = list[position]

        itemViewHolder.binding.apply {

            tvSourceLang.text = curHis.sourceLang
            tvSource.text = curHis.sourceText
            tvTargetLang.text = curHis.targetLang
            tvTarget.text = curHis.targetText

            val date = Date(curHis.dateAdded)
            // dateAdded is read as epoch milliseconds and shown as "yyyy-MM-dd HH:mm" with English
            // formatting in the device's time zone.
            tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date)


            // The position is captured when the row is bound, so it refers to this adapter's
            // reversed list.
            ivDelete.setOnClickListener {
                listener.onDelete(position)
            }

            ivSpeak.setOnClickListener {
                listener.onPlay(position)
            }

        }


    }

    override fun getItemCount(): Int  = list.size


    /**
     * Given data [a, b, c], the list becomes [c, b, a], so position 0 is the last element of data.
     */
    fun updateList(data: List<HistoryData>) {
        list.clear()
        list.addAll(data)
        list.reverse()
        notifyDataSetChanged()

    }


}
