/*
 * RecyclerView adapter for checklist rows that supports text filtering. It holds two lists. The
 * shown list starts empty and grows through addDataLists or is replaced by the filter. The full
 * list is what the filter searches. A tap on a row's text or check image calls itemClick, which
 * must first be set with setClickListener.
 */
package com.lanrivio.rit.ui.misc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.entity.CommonChecklistEnt
import java.util.ArrayList

class GeneralListAdapterChecklist(

    items: List<CommonChecklistEnt>?

) : RecyclerView.Adapter<GeneralListAdapterChecklist.GeneralListViewHolder>(),Filterable {

     /**
      * Rows currently displayed. getItemCount and onBindViewHolder read this list, and
      * publishResults replaces it.
      */
     var commonCheckListEnt: ArrayList<CommonChecklistEnt> = ArrayList()
     /**
      * Full list searched by the filter. The cast makes no copy, so addDataLists also appends to
      * the list the caller passed in.
      */
     var commonCheckListEntLists = items as ArrayList<CommonChecklistEnt>

    var mfilter: NewFilter = NewFilter(this)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_general_list, parent, false)
        return GeneralListViewHolder(view)
    }

    override fun getItemCount() = commonCheckListEnt.size

    override fun onBindViewHolder(holder: GeneralListViewHolder, position: Int) {
        val parameter = commonCheckListEnt[position]
        holder.generalListItem(parameter)

        // The text and the check image report the same item and bound position.
        holder.listItemText.setOnClickListener {
            itemClick.invoke(parameter, position)
        }
        holder.imgCheckList.setOnClickListener {
            itemClick.invoke(parameter, position)
        }
        // Recycled views keep their old state, so visibility is set on both branches. INVISIBLE
        // keeps the image's layout space, so the row does not shift.
        if (parameter.isChecked){
            holder.imgCheckList.visibility= View.VISIBLE
        }else{
            holder.imgCheckList.visibility= View.INVISIBLE
        }
    }
    /**
     * Appends to both lists and notifies from the old shown size. For example, 10 shown rows plus
     * 5 new ones notifies positions 10 to 14.
     */
    fun addDataLists(items: List<CommonChecklistEnt>) {
        val initPosition = commonCheckListEnt.size
        commonCheckListEntLists.addAll(items)
        commonCheckListEnt.addAll(items)
        notifyItemRangeInserted(initPosition, items.size)

    }


    class GeneralListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listItemText: TextView = itemView.findViewById(R.id.list_item_row_txt)
        var imgCheckList: ImageButton = itemView.findViewById(R.id.doCheck)

        fun generalListItem(listItem: CommonChecklistEnt) {
            listItemText.text = listItem.ParameterName
        }
    }
    /**
     * Clicking a row before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var itemClick: (com.lanrivio.hseassessment.entity.CommonChecklistEnt, Int) -> Unit

    override fun getFilter(): Filter {
        return  mfilter
    }


    fun setClickListener(itemClick: (com.lanrivio.hseassessment.entity.CommonChecklistEnt, Int) -> Unit) {
        this.itemClick = itemClick

    }

    inner class NewFilter(var mAdapter:GeneralListAdapterChecklist):Filter(){
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filtered = ArrayList<CommonChecklistEnt>()
            val results=FilterResults()
            // An empty query returns the full list.
            if (charSequence.length==0){

                filtered.addAll(commonCheckListEntLists)
            }else{
                // Lowercases the query and trims characters up to a space. The match is a
                // case-insensitive substring test on ParameterName, so "Fire" matches "fire exit".
                val filterPattern = charSequence.toString().lowercase().trim { it <= ' ' }

                for (row in commonCheckListEntLists){
                    if (row.ParameterName.lowercase().contains(filterPattern)){

                        filtered.add(row)
                    }
                }
            }
            results.values=filtered
            results.count=filtered.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

            // The rows gathered on the filter's thread are shown here, on the main thread.
            commonCheckListEnt = filterResults.values as ArrayList<CommonChecklistEnt>
            mAdapter.notifyDataSetChanged()
        }
    }


}
