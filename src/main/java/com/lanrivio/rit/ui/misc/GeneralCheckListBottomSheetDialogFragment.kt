/*
 * Shows a filterable checklist in a bottom sheet and reports the checked items back. onShow stores
 * the preselected codes and onCheckListLoaded stores the items. showList builds the list only once
 * both the view binding and the items exist, so the items may arrive before or after the view is
 * created. The codes are applied only at that moment, so onShow has to come before the list is
 * shown. Taps change each item's isChecked in place, and the confirm button reads those flags.
 */
package com.lanrivio.rit.ui.misc

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrivio.hseassessment.databinding.BottomsheetListOfObjectBinding
import com.lanrivio.hseassessment.entity.CommonChecklistEnt

/**
 * Bottom sheet for several choices: the codes given to onShow start checked, a tap toggles an
 * item, and confirming hands every checked item to the hosting activity's listener.
 */
class GeneralCheckListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface GeneralBottomSheetListener {
        fun onCheckListClick(itemList: ArrayList<CommonChecklistEnt>)
    }

    lateinit var listener: GeneralBottomSheetListener
    private var binding: BottomsheetListOfObjectBinding? = null
    private var checkListAdapter: GeneralListAdapterChecklist? = null
    // The list may arrive before the sheet shows; it is shown once onCreateView runs.
    private var checkList: ArrayList<CommonChecklistEnt>? = null
    private var selectedCodes = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement GeneralBottomSheetListener; otherwise this cast throws
        // as soon as the sheet attaches.
        listener = context as GeneralBottomSheetListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = BottomsheetListOfObjectBinding.inflate(inflater, container, false)
        binding = sheet
        sheet.listTitleTxt.text = arguments?.getString("title")
        sheet.recyclerViewListItem.layoutManager = LinearLayoutManager(requireContext())
        sheet.editTextFilterList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // There is no adapter before the list loads, so text typed then filters nothing
                // until the text next changes.
                checkListAdapter?.filter?.filter(s.toString())
            }
        })
        sheet.btnCancelTagList.setOnClickListener { dismiss() }
        sheet.btnConfirmTagList.setOnClickListener {
            // If the items have not arrived yet, orEmpty makes this hand the listener an empty
            // list.
            listener.onCheckListClick(ArrayList(checkList.orEmpty().filter { it.isChecked }))
            dismiss()
        }
        showList()
        return sheet.root
    }

    /**
     * codes: the ";"-joined ParameterValues chosen so far.
     */
    fun onShow(codes: String) {
        selectedCodes = codes
    }

    fun onCheckListLoaded(list: ArrayList<CommonChecklistEnt>) {
        checkList = list
        showList()
    }

    private fun showList() {
        val list = checkList ?: return
        val sheet = binding ?: return
        // Codes are matched whole: with "A;B", an item whose ParameterValue is "A" starts checked
        // and one with "AB" does not.
        val codes = selectedCodes.split(";")
        for (item in list) {
            // Every item's flag is reset from selectedCodes, overwriting any earlier taps on those
            // items.
            item.isChecked = codes.contains(item.ParameterValue)
        }
        // A new adapter is made on each call, because onCheckListLoaded may call this again with a
        // new list.
        val adapter = GeneralListAdapterChecklist(ArrayList())
        adapter.setClickListener { item, position ->
            item.isChecked = !item.isChecked
            adapter.notifyItemChanged(position)
        }
        adapter.addDataLists(list)
        checkListAdapter = adapter
        sheet.recyclerViewListItem.adapter = adapter
        sheet.loadingAnimationView.visibility = View.GONE
    }
}
