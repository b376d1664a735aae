/*
 * RecyclerView adapter for the language picker. Each row shows the name, local name and a flag
 * from assets, and a tap reports the row position through OnItemClick. filterList keeps the full
 * list and dataList the shown rows; FilterLanguage.search narrows dataList by name, ignoring case,
 * and redraws.
 */
package com.garrimex.translator.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.garrimex.translator.R
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.databinding.LanguageItemBinding
import java.util.ArrayList
import java.util.Locale

class LanguageAdapter(
    val context: Context,
    list: List<Languages>,
    val listener: OnItemClick
) : RecyclerView.Adapter<ViewHolder>() {

    var dataList: List<Languages> = list

    var filterList: List<Languages>

    inner class FilterLanguage {

        // An empty query restores the full list; otherwise any name that contains the query
        // matches, e.g. "SP" matches "Spanish".
        fun search(query: String) {
            if (query.length > 0) {

                val filteredList =
                    ArrayList<Languages>()

                for (language in filterList) {

                    if (language.languageName.lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    ) {
                        filteredList.add(language)

                    }

                }

                dataList = filteredList
                notifyDataSetChanged()

            } else {

                dataList = filterList
                notifyDataSetChanged()

            }


        }


    }

    init {
        this.filterList = list

    }

    /**
     * Positions index dataList, so after a search position 0 is the first match, not the first
     * language.
     */
    fun getItem(position: Int): Languages {
        return this.dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemCount(): Int {
        return this.dataList.size
    }


    /**
     * The placeholder shows while the flag loads. An IllegalArgumentException from Glide is
     * printed so the row still binds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewHolder: ItemViewHolder = holder as ItemViewHolder
        val languages = dataList[position]
        itemViewHolder.binding.tvName.text = languages.languageName
        itemViewHolder.binding.tvNameLocal.text = languages.languageLocalName
        try {
            Glide.with(context)
                .load("file:///android_asset/flags/" + languages.languageCode + ".png")
                .placeholder(R.drawable.script)
                .into(
                    itemViewHolder.binding
                        .ivLogo
                )

        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        }

        // The position captured here is the row's place in dataList at bind time.
        itemViewHolder.binding.root.setOnClickListener {

            listener.onItemSelect(position)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ItemViewHolder(binding)

    }

    private class ItemViewHolder(val binding: LanguageItemBinding) : ViewHolder(binding.root)

    /**
     * Callers get a dataList position, which getItem turns into the language.
     */
    interface OnItemClick {
        fun onItemSelect(pos: Int)
    }
}
