/*
 * Tells DiffUtil how two finding photo lists differ: rows with equal local_photo_url count as the
 * same photo, and equals decides whether that photo's contents changed and its row needs
 * rebinding.
 */
package com.lanrivio.hseassessment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrivio.hseassessment.data.HseAssessmentEntity

class FindingPictureDIffCallback (private val old : List<HseAssessmentEntity.TemuanPictureInqEnt>, private val new : List<HseAssessmentEntity.TemuanPictureInqEnt>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    /**
     * Two photos that both have a null path also count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition].local_photo_url == new[newItemPosition].local_photo_url

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]
}
