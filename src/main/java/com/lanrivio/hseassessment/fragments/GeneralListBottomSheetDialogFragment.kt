/*
 * Shows a filterable list in a bottom sheet. The list can arrive through onListLoaded before or
 * after onCreateView. showList runs from both, and builds the adapter only once both the list and
 * the view binding exist; it then hides the loading animation. Text typed into the filter box
 * drives the adapter's filter, and tapping a row reports that item and closes the sheet.
 */
package com.lanrivio.hseassessment.fragments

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
import com.lanrivio.hseassessment.model.CommonEnt

/**
 * Bottom sheet that lists CommonEnt items under the "title" argument; a tap hands the item to the
 * hosting activity's GeneralBottomSheetListener and closes the sheet.
 */
class GeneralListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface GeneralBottomSheetListener {
        fun onListClick(itemList: CommonEnt)
    }

    lateinit var listener: GeneralBottomSheetListener
    private var binding: BottomsheetListOfObjectBinding? = null
    private var generalListAdapter: GeneralListAdapter? = null
    // The list may arrive before the view exists; it is shown once onCreateView runs.
    private var loadedList: ArrayList<CommonEnt>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: a host that does not implement GeneralBottomSheetListener throws
        // ClassCastException here.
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
                // Does nothing until showList has created the adapter.
                generalListAdapter?.filter?.filter(s.toString())
            }
        })
        sheet.btnCancelTagList.setOnClickListener { dismiss() }
        // Confirm only closes the sheet; items are reported by row taps, never by this button.
        sheet.btnConfirmTagList.setOnClickListener { dismiss() }
        showList()
        return sheet.root
    }

    fun onListLoaded(list: ArrayList<CommonEnt>) {
        loadedList = list
        showList()
    }

    /**
     * Throws if called before onCreateView, because binding is still null then.
     */
    fun getViewBottomSheet(): View = binding!!.root

    private fun showList() {
        val list = loadedList ?: return
        val sheet = binding ?: return
        // Each call builds a fresh adapter from the stored list, so a second onListLoaded replaces
        // the rows, and the adapter starts unfiltered even if the filter box still holds text.
        val adapter = GeneralListAdapter(ArrayList())
        adapter.setClickListener { item ->
            listener.onListClick(item)
            dismiss()
        }
        adapter.addDataLists(list)
        generalListAdapter = adapter
        sheet.recyclerViewListItem.adapter = adapter
        sheet.loadingAnimationView.visibility = View.GONE
    }
}
