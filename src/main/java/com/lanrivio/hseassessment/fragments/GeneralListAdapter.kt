/*
 * Lists CommonEnt entries by their parameter text and filters them with a case-insensitive
 * substring query. allItems holds every entry, and shownItems holds the rows on screen. NewFilter
 * builds a fresh subset from allItems and swaps it into shownItems, while addDataLists appends to
 * both lists. Entries passed to the constructor go only into allItems, so they appear once a
 * filter pass publishes them. Taps on a row's text go to the callback set with setClickListener.
 */
package com.lanrivio.hseassessment.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.model.CommonEnt

class GeneralListAdapter(items: List<CommonEnt>?) : RecyclerView.Adapter<GeneralListAdapter.GeneralListViewHolder>(), Filterable {

    lateinit var itemClick: ((item: CommonEnt) -> Unit)
    /**
     * Rows currently shown, a filtered subset of allItems.
     */
    var shownItems = ArrayList<CommonEnt>()
    var allItems: ArrayList<CommonEnt> = ArrayList()

    var mfilter = NewFilter(this)

    open override fun getFilter(): Filter {
        return mfilter
    }

    init {
        // items must be a non-null ArrayList, otherwise construction throws.
        allItems = items as ArrayList<CommonEnt>
    }

    inner class NewFilter(var mAdapter: GeneralListAdapter) : Filter() {
        override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
            // Results are gathered in a new list on the filter's thread. publishResults shows them
            // on the main thread.
            val filtered = ArrayList<CommonEnt>()
            val results = FilterResults()
            if (charSequence.isEmpty()) {
                filtered.addAll(allItems)
            } else {
                // The query is lowercased and stripped of leading and trailing spaces and control
                // characters. For example, a query of " Exit " matches a parameter of "Fire EXIT".
                val filterPattern = charSequence.toString().toLowerCase().trim { it <= ' ' }
                for (row in allItems) {
                    if (row.parameter.toLowerCase().contains(filterPattern)) {
                        filtered.add(row)
                    }
                }
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The published list replaces shownItems outright. No diff is available, so every row
            // is redrawn.
            shownItems = filterResults.values as ArrayList<CommonEnt>
            mAdapter.notifyDataSetChanged()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_general_list, parent, false)
        return GeneralListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return shownItems.size
    }

    override fun onBindViewHolder(holder: GeneralListViewHolder, position: Int) {
        val item = shownItems[position]
        holder.generalListItem(item)

        // itemClick is lateinit, so setClickListener must run before any row is tapped.
        holder.listItemText.setOnClickListener {
            itemClick.invoke(item)
        }
    }


    class GeneralListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var listItemText = itemView.findViewById<TextView>(R.id.list_item_row_txt)

        fun generalListItem(listItem : CommonEnt) {
            listItemText.text = listItem.parameter
        }
    }

    fun addDataLists(items :  List<CommonEnt>) {
        // The insert range starts at the previous shown count and spans the new items appended to
        // shownItems.
        val initPos = shownItems.size
        allItems.addAll(items)
        shownItems.addAll(items)
        // Appended items are shown even while a filter is active. Example: with 5 rows shown and 3
        // items added, positions 5 to 7 are reported as inserted.
        notifyItemRangeInserted(initPos, shownItems.size - initPos)
    }


    fun setClickListener(itemClick: ((item: CommonEnt) -> Unit)) {
        this.itemClick = itemClick
    }


}
