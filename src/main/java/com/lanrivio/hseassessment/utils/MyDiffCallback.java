/*
 * Compares two lists of assessment headers for DiffUtil. Rows match by assessment id, and a
 * matched row is redrawn only when the headers' equals says they differ.
 */
package com.lanrivio.hseassessment.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.lanrivio.hseassessment.entity.hseHeaderEntity;

import java.util.List;

public class MyDiffCallback extends DiffUtil.Callback {
    private final List<hseHeaderEntity> oldList;
    private final List<hseHeaderEntity> newList;

    public MyDiffCallback(List<hseHeaderEntity> oldList, List<hseHeaderEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * Headers with equal HSE_Assesment_ID are the same assessment.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldId = oldList.get(oldItemPosition).HSE_Assesment_ID;
        // A null id matches nothing, not even another null id, so such a header always counts as
        // removed and inserted rather than kept or changed.
        return oldId != null && oldId.equals(newList.get(newItemPosition).HSE_Assesment_ID);
    }

    /**
     * Uses the element's equals, which decides whether a matched row gets rebound.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
