/*
 * ListView adapter for languages with flag icons, searchable two ways. filterList holds the full
 * list and dataList the shown rows. ValueFilter matches names without regard to case through
 * Android's Filter; FilterLanguage matches codes directly. Both replace dataList and notify the
 * view, and an empty query brings back the full list.
 */
package com.garrimex.translator.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.databinding.LanguageItemBinding
import java.util.ArrayList
import java.util.Locale

class LangAdapter(val context: Context, list: List<Languages>) :
    BaseAdapter(),
    Filterable {
    /**
     * The rows currently shown; getCount, getItem and getView all read this, not filterList.
     */
    var dataList: List<Languages> = list

    /**
     * Assigned in init; searches read from it and write only to dataList, so each search starts
     * from the full list.
     */
    var filterList: List<Languages>
    var valueFilter: ValueFilter? = null
    /**
     * Created from the parent's context on the first getView and reused after that.
     */
    private var inflater: LayoutInflater? = null

    override fun getCount(): Int {
        return this.dataList.size
    }
    override fun getItem(position: Int): Languages {
        return this.dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each call inflates a new row binding. The flag comes from assets by code, e.g. code "fr"
     * loads flags/fr.png.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        if (inflater == null) {
            inflater =(viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        }
        val view = LanguageItemBinding.inflate(inflater!!, viewGroup, false)
        val languages = dataList[position]
        view.tvName.text = languages.languageName

        Glide.with(context).load("file:///android_asset/flags/" + languages.languageCode + ".png").into(
            view.ivLogo
        )
        return view.root
    }

    /**
     * Creates the filter on first use and returns that same instance after it.
     */
    override fun getFilter(): Filter {
        if (this.valueFilter == null) {
            this.valueFilter = ValueFilter()
        }
        return valueFilter!!
    }

    private class ViewHolder {
        lateinit var txtName: TextView
    }

    init {
        this.filterList = list
    }

    inner class FilterLanguage {
        /**
         * Matching on languageCode is case-sensitive, e.g. "en" matches "en" but "EN" does not.
         */
        fun search(query: String) {
            if (query.length > 0) {
                val filteredList =
                    ArrayList<Languages>()
                for (language in filterList) {
                    if (language.languageCode.contains(query)) {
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

    inner class ValueFilter : Filter() {
        /**
         * Runs on a worker thread and compares names upper-cased with Locale.ROOT, so "fre"
         * matches "French"; an empty constraint returns the whole filterList.
         */
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            if (constraint.length > 0) {
                val filteredList = ArrayList<Languages>()
                var i = 0
                val size = filterList.size
                while (i < size) {
                    if (filterList[i].languageName
                            .uppercase(Locale.ROOT).contains(constraint.toString().uppercase(
                                    Locale.ROOT
                                )
                            )
                    ) {
                        filteredList.add(this@LangAdapter.filterList[i])
                    }
                    i++
                }
                results.count = filteredList.size
                results.values = filteredList
            } else {
                results.count = filterList.size
                results.values = filterList
            }
            return results
        }

        /**
         * Runs on the UI thread. In every branch above, the values are a List of Languages.
         */
        protected override fun publishResults(constraint: CharSequence, results: FilterResults) {
            dataList = results.values as List<Languages>
            notifyDataSetChanged()
        }
    }
}
