/*
 * Single-method callback that hands a list of hseItemEntity objects to its implementer.
 */
package com.lanrivio.hseassessment.interfaces;

import com.lanrivio.hseassessment.entity.hseItemEntity;

import java.util.ArrayList;

public interface ItemLoadCompleteHSEListItemCallback {
    void onComplete(ArrayList<hseItemEntity> ItemEntities);
}
