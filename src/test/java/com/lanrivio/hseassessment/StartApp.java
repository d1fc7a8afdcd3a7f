/*
 * Runs the app once for a person to look at, not to check, since nothing here asserts. The test
 * opens the list through the shared open helper and waits for the swipe refresh to end. It then
 * prints the text of the rows the RecyclerView has laid out and paints the whole window into a
 * PNG. The native graphics mode set on the class is what lets that draw produce real pixels.
 */
package com.lanrivio.hseassessment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the server stand-in on 127.0.0.1, then HSEListActivity
 * opened as the company's other app opens it; prints the rows the list shows and writes target/hse-list.png.
 * -Dnik, -Dnama set the user (default 900001, Budi Santoso).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in at " + server.url());
        HSEListActivity activity = open(System.getProperty("nik", "900001"), System.getProperty("nama", "Budi Santoso")).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_hse_list);
        // The rows are read only after the refresh spinner stops, so they come from the finished
        // load and not from an empty or half-filled list.
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        System.out.println("Assessments shown: " + list.getAdapter().getItemCount());
        // The count covers every assessment, but only rows laid out as child views are printed, so
        // a short window can print fewer lines than the count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(" - " + text(row, R.id.tvDeskripsiAssessment) + " | " + text(row, R.id.tvTanggalAssessment)
                    + " | " + text(row, R.id.tvLegendIndicator) + " | rating " + text(row, R.id.tvRating) + " | " + text(row, R.id.tvAuditor));
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if the width or
        // height is zero.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target folder, so that folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/hse-list.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/hse-list.png");
    }

    /**
     * Each id must name a TextView in the row; a missing id gives null from findViewById and then
     * a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
