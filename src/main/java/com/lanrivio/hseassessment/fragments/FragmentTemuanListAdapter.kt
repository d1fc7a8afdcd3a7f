/*
 * Shows findings in a RecyclerView, each row with its ID, description, PIC name and creation date.
 * Rows come only from shownList, which stays empty until updateTemuanList supplies a list. That
 * method diffs the new list against the current rows with TemuanListItemDiffCallback and
 * dispatches row-level updates. Each view holder formats the creation timestamp itself. Card taps
 * go to the callback registered with setClickListener, which must be set before any row is tapped.
 */
package com.lanrivio.hseassessment.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.data.HseAssessmentEntity
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentTemuanListAdapter(fragmentlist: List<HseAssessmentEntity.TemuanInqEnt>?,
                                var context: Context,
                                var sessionManager: SessionManager) : RecyclerView.Adapter<FragmentTemuanListAdapter.FragmentTemuanListViewHolder>() {

    /**
     * Set through setClickListener. Because it is lateinit, a tap before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: ((item: HseAssessmentEntity.TemuanInqEnt) -> Unit)
    var temuanList = ArrayList<HseAssessmentEntity.TemuanInqEnt>()
    private var shownList: List<HseAssessmentEntity.TemuanInqEnt> = listOf()

    init {
        // The cast throws if fragmentlist is null or not an ArrayList, so callers must pass a
        // non-null ArrayList.
        temuanList = fragmentlist as ArrayList<HseAssessmentEntity.TemuanInqEnt>
    }


    class FragmentTemuanListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvHeaderId = itemView.findViewById<TextView>(R.id.tvHeaderId)
        var tvTemuanDescription = itemView.findViewById<TextView>(R.id.tvTemuanDescription)
        var tvPIC = itemView.findViewById<TextView>(R.id.tvPIC)
        var tvCreatedDate = itemView.findViewById<TextView>(R.id.tvCreatedDate)
        var headerCard = itemView.findViewById<ConstraintLayout>(R.id.card_item_layout_headerlist_constraint)


        /**
         * Turns a date-only yyyy-MM-dd string into a weekday-first form with English day and month
         * abbreviations. A null or unparseable input yields an empty string instead of throwing.
         */
        fun convertDate(date: String?) : String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return try {
                val strDate = sdf.parse(date)
                val format = SimpleDateFormat("E, dd MMM yyyy", Locale.US).format(strDate)

                format.toString()

            } catch (e: java.lang.Exception){
                ""
            }
        }

        fun TemuanListItem(temuanItem : HseAssessmentEntity.TemuanInqEnt, context: Context, sessionManager: SessionManager) {
            // WaktuBuat is parsed as a timestamp with no zone part. It is shown as day, full month
            // name and year, and both formats use Locale.US, so month names are always English.
            val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            var strDate2: String?
            try {
                val out = sdf2.parse(temuanItem.WaktuBuat)
                val format2 = SimpleDateFormat("d MMMM yyyy", Locale.US).format(out)
                strDate2 = format2.toString()
            } catch (e : java.lang.Exception){
                // Unparseable date: show the raw value
                strDate2 = temuanItem.WaktuBuat
            }

            tvHeaderId.text = temuanItem.ID.toString()
            tvTemuanDescription.text = temuanItem.Deskripsi
            tvPIC.text = "PIC: ${temuanItem.PICName}"
            tvCreatedDate.text = strDate2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentTemuanListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_temuanlist, parent, false)
        return FragmentTemuanListViewHolder(view)

    }

    override fun onBindViewHolder(holder: FragmentTemuanListViewHolder, position: Int) {
        // The item is captured on each bind, so the click listener below reports the item this
        // holder showed at its latest bind.
        val temuanItemList = shownList[position]
        holder.TemuanListItem(temuanItemList, context, sessionManager)

        holder.headerCard.setOnClickListener {
            itemClick.invoke(temuanItemList)
        }
    }

    override fun getItemCount(): Int {
        return shownList.size
    }


    fun setClickListener(itemClick: ((item: HseAssessmentEntity.TemuanInqEnt) -> Unit)) {
        this.itemClick = itemClick
    }

    fun updateTemuanList(temuanlists: List<HseAssessmentEntity.TemuanInqEnt>, currentPage: Int) {
        // The diff must be taken against shownList before it is replaced. Updates are dispatched after
        // the swap so rebinds read the new list.
        val diffCallback = TemuanListItemDiffCallback(this.shownList, temuanlists)
        // The diff is computed synchronously on the calling thread, so its cost grows with the
        // size of both lists.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.shownList = temuanlists
        diffResult.dispatchUpdatesTo(this)
    }


}
