/*
 * Shows one row per finding photo, loading the local file with Glide or showing a placeholder
 * image. The tap and delete callbacks come from setClickListener and setDeleteClickListener and
 * must be set before any row is tapped, since both are lateinit. addFindingPhotoList swaps in a
 * new list through a DiffUtil pass with FindingPictureDIffCallback. It also stores the submission,
 * acceptance and NIK values, which the delete rule reads at tap time. isChanged turns true once a
 * delete callback has fired.
 */
package com.lanrivio.hseassessment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrivio.hseassessment.R
import com.lanrivio.hseassessment.data.HseAssessmentEntity
import java.io.File

class FindingPictureAdapter(findingPhotoList : List<HseAssessmentEntity.TemuanPictureInqEnt>) : RecyclerView.Adapter<FindingPictureAdapter.EventPictureViewHolder>() {

    var findingPictureList : ArrayList<HseAssessmentEntity.TemuanPictureInqEnt> = ArrayList()
    lateinit var itemClick : (
        pictureItem: HseAssessmentEntity.TemuanPictureInqEnt,
        pos : Int) -> Unit

    lateinit var itemDeleteClick : (
        pictureItem: HseAssessmentEntity.TemuanPictureInqEnt,
        pos : Int) -> Unit

    /**
     * With these defaults, before addFindingPhotoList runs, nothing counts as submitted or
     * accepted, so any photo can be deleted.
     */
    var isChanged:Boolean=false
    var isSubmitted:Boolean=false
    var isAccepted= "0"
    var currentNik = "0"
    init {
        // The adapter keeps the caller's list object itself rather than a copy, and a List that is
        // not an ArrayList fails this cast.
        findingPictureList = findingPhotoList as ArrayList<HseAssessmentEntity.TemuanPictureInqEnt>
    }

    class EventPictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val photoFindingImageViewId = itemView.findViewById<ImageView>(R.id.image_view_finding)
        var layoutPhotoFinding = itemView.findViewById<CardView>(R.id.finding_card_view_layout)
        var deletePhotoFinding = itemView.findViewById<ImageButton>(R.id.delete_image_incident)

        fun pictureEventListItem(
            pictureItem: HseAssessmentEntity.TemuanPictureInqEnt
        ){
            try{
                // Only paths containing "storage" load as files; other paths get the placeholder.
                // A null path throws on !! and lands in the catch, which also shows the
                // placeholder.
                if (pictureItem.local_photo_url!!.contains("storage")){
                    Glide.with(itemView.context)
                        .load(File(pictureItem.local_photo_url))
                        .into(photoFindingImageViewId)
                }else {
                    Glide.with(itemView.context)
                        .load(R.drawable.placeholder_image_recycler)
                        .into(photoFindingImageViewId)
                }
            }catch (e:Exception){
                Glide.with(itemView.context)
                    .load(R.drawable.placeholder_image_recycler)
                    .into(photoFindingImageViewId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventPictureViewHolder {
        var layout = LayoutInflater.from(parent.context).inflate(R.layout.row_finding_picture, parent, false)
        return EventPictureViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return findingPictureList.size
    }

    override fun onBindViewHolder(holder: EventPictureViewHolder, position: Int) {
        val pictureItem = findingPictureList[position]
        holder.pictureEventListItem(pictureItem)
        // The position is read at tap time, so a row the diff moved without rebinding reports where it is now.
        holder.layoutPhotoFinding.setOnClickListener {
            itemClick(pictureItem,holder.adapterPosition)
        }
        // closing photos can always be deleted; otherwise only before acceptance/submission or by the listed NIKs
        holder.deletePhotoFinding.setOnClickListener {
            if(pictureItem.isClosing ==1){
                itemDeleteClick(pictureItem,holder.adapterPosition)
                isChanged=true
            } else if(isSubmitted==false) {
                if(isAccepted != "1"){
                    itemDeleteClick(pictureItem, holder.adapterPosition)
                    isChanged = true
                }else if(currentNik =="170012" || currentNik == "180017" || currentNik == "170112"|| currentNik == "TRL0007"|| currentNik == "140030"){
                    itemDeleteClick(pictureItem, holder.adapterPosition)
                    isChanged = true
                }
            } else if(currentNik =="170012" || currentNik == "180017" || currentNik == "170112"|| currentNik == "TRL0007"|| currentNik == "140030"){
                itemDeleteClick(pictureItem, holder.adapterPosition)
                isChanged = true
            }
        }
    }

    fun addFindingPhotoList(findingPhotoList: List<HseAssessmentEntity.TemuanPictureInqEnt>,isSubmitted:Boolean,isAccepted:String,currentNik:String) {
        // The diff must run before clear, because the callback holds this same list object as its
        // old list.
        val diffCallback = FindingPictureDIffCallback(findingPictureList,findingPhotoList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.findingPictureList.clear()
        this.findingPictureList.addAll(findingPhotoList)
        this.isSubmitted=isSubmitted
        this.isAccepted=isAccepted
        this.currentNik=currentNik
        // Dispatched after the swap so that rebinding rows reads the new items.
        diffResult.dispatchUpdatesTo(this)

    }
    fun setClickListener(itemClick : (
        pictureItem: HseAssessmentEntity.TemuanPictureInqEnt,
        pos : Int) -> Unit){
        this.itemClick = itemClick
    }
    fun setDeleteClickListener(itemDeleteClick : (
        pictureItem: HseAssessmentEntity.TemuanPictureInqEnt,
        pos : Int) -> Unit){
        this.itemDeleteClick = itemDeleteClick
    }
}
