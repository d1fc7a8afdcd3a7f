/*
 * Single-method callback that hands a list of hseHeaderEntity objects to its implementer.
 */
package com.lanrivio.hseassessment.interfaces;

import com.lanrivio.hseassessment.entity.hseHeaderEntity;

import java.util.ArrayList;

public interface ItemLoadCompleteHSEListCallback {
    void onComplete(ArrayList<hseHeaderEntity> consHeader);
}
