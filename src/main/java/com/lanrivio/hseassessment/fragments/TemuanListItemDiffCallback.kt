/*
 * Tells DiffUtil how two lists of findings line up when FragmentTemuanListAdapter swaps its rows.
 */
package com.lanrivio.hseassessment.fragments

import androidx.recyclerview.widget.DiffUtil
import com.lanrivio.hseassessment.data.HseAssessmentEntity

class TemuanListItemDiffCallback(private val old: List<HseAssessmentEntity.TemuanInqEnt>, private val new: List<HseAssessmentEntity.TemuanInqEnt>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows with the same ID count as one item that may have moved. areContentsTheSame then
        // uses equals to decide whether that item must be rebound.
        return old[oldItemPosition].ID == new[newItemPosition].ID
    }

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
    }

}
