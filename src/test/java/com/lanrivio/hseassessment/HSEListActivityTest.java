/*
 * Checks that the list activity, opened with login extras, loads the project's assessments from
 * the server and shows the second one saved, which has the later date, first.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HSEListActivityTest extends AppTestSupport {

    @Test
    public void openingWithTheLoginExtrasShowsTheProjectsAssessments() throws Exception {
        saveHeader(header("900001", "1", "TWR-A", "2026-12-01"));
        saveHeader(header("900001", "2", "TWR-B", "2026-12-02"));

        HSEListActivity activity = open("900001", "Budi Santoso").get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_hse_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);

        // The first child is expected to show that assessment's type and tower names spelled out.
        TextView newest = list.getChildAt(0).findViewById(R.id.tvDeskripsiAssessment);
        assertEquals("Penilaian 2K - Tower B", newest.getText().toString());
    }
}
