/*
 * A BaseAdapter for a list view of downloaded translation models: each row shows a language's
 * name, its local name and a flag image, plus a delete icon. Delete taps go to the OnClickDel
 * listener with the language code. The adapter reads dataList by position and never changes it
 * itself.
 */
package com.garrimex.translator.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.bumptech.glide.Glide
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.databinding.DownloadedModelsItemBinding

class DownloadedModelsAdapter(
    val context: Context,
    val dataList: ArrayList<Languages>,
    val listener: OnClickDel
) :
    BaseAdapter() {

    /**
     * Fetched from the parent's context on the first getView call and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null


    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Languages = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        if (layoutInflater == null) {
            layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        val binder = DownloadedModelsItemBinding.inflate(layoutInflater!!, parent, false)

        val curData = dataList[position]

        binder.tvName.text = curData.languageName
        binder.tvNameLocal.text = curData.languageLocalName

        // The listener gets the language code, not the position, and the list is then redrawn from
        // dataList as it stands at that moment.
        binder.ivDel.setOnClickListener {
            listener.onDelete(curData.languageCode)
            notifyDataSetChanged()
        }


        try {
            Glide.with(context)
                .load("file:///android_asset/flags/" + curData.languageCode + ".png")
                .into(binder.ivLogo)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return binder.root
    }


    /**
     * Implemented by the screen that owns the adapter; it receives the code of the model to
     * remove.
     */
    interface OnClickDel {
        fun onDelete(code: String)
    }
}
