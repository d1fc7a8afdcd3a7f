/*
 * Callback that receives the clicked Android View and its int position.
 */
package com.lanrivio.hseassessment.interfaces;

import android.view.View;

public interface OnListItemClickListener {
    void onItemClick(View itemView, int position);
}
