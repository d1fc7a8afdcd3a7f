/*
 * Opens the dashboard the way a user would, from the list screen's navigation drawer, which starts
 * PenilaianActivity with type "dashboard". Tests then read the six circle texts for the seeded
 * month, switch the source from Mobile to Web, pick an earlier month with no activity, and leave
 * the screen while circles are still counting. showsCircles() waits for the expected texts and
 * confirms they stay put, because the circles count up over time rather than being set at once.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the dashboard's six circles for the project's activity in a month, from the mobile or the web source. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestSupport {
    /**
     * The order here is the order of the expected strings passed to showsCircles.
     */
    private static final int[] CIRCLES = {R.id.progress_circle_text_laporan_cuaca, R.id.progress_circle_text_kegiatan_harian,
            R.id.progress_circle_text_inspeksi_k3l, R.id.progress_circle_text_laporan_harian,
            R.id.progress_circle_text_laporan_bulanan, R.id.progress_circle_text_ketidaksesuaian};

    @Test
    public void theDrawerOpensThisMonthsActivityAndTheSourceSwitchesToTheWebFigures() {
        PenilaianActivity dashboard = openDashboard().get();
        Calendar today = Calendar.getInstance();
        assertEquals("Periode Dashboard", dashboard.description.getText().toString());
        // Calendar.MONTH is 0-based, so one is added: a MONTH value of 0 is shown as "1 - year".
        assertEquals((today.get(Calendar.MONTH) + 1) + " - " + today.get(Calendar.YEAR), buttonText(dashboard, R.id.year_selector));
        assertEquals("Mobile", buttonText(dashboard, R.id.source_selector));
        // Seeded this month, mobile: weather logs in 3 weeks, daily activity 2, K3L inspections 4, daily report 1, monthly none.
        showsCircles(dashboard, "75 %", "50 %", "100 %", "25 %", "0 %", "100 %");
        // The progress bar value agrees with its "100 %" text.
        assertEquals(100, ((ProgressBar) dashboard.findViewById(R.id.progress_circle_inspeksi_k3l)).getProgress());

        dashboard.findViewById(R.id.source_selector).performClick();
        // Picks the second source entry, which the next assertion shows as "Web".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Web", buttonText(dashboard, R.id.source_selector));
        showsCircles(dashboard, "0 %", "0 %", "0 %", "25 %", "25 %", "0 %");
    }

    @Test
    public void aMonthWithoutActivityShowsNoDataAndEmptyCircles() {
        PenilaianActivity dashboard = openDashboard().get();
        showsCircles(dashboard, "75 %", "50 %", "100 %", "25 %", "0 %", "100 %");

        dashboard.findViewById(R.id.year_selector).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> monthAndYear = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), monthAndYear);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The pickers are collected in layout order, so index 1 is the year and index 0 the month;
        // the month picker is 0-based, so a value of 2 is shown as "3 - year".
        monthAndYear.get(1).setValue(year);
        monthAndYear.get(0).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> "No data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3 - " + year, buttonText(dashboard, R.id.year_selector));
        showsCircles(dashboard, "0 %", "0 %", "0 %", "0 %", "0 %", "0 %");
    }

    @Test
    public void leavingTheDashboardWhileItsCirclesStillCountUpLetsThemFinishQuietly() {
        ActivityController<PenilaianActivity> dashboard = openDashboard();
        ProgressBar inspections = dashboard.get().findViewById(R.id.progress_circle_inspeksi_k3l);
        // The check requires a moment when counting has started but not finished, so the destroy
        // below happens mid-animation.
        waitFor(() -> inspections.getProgress() > 0);
        assertTrue(inspections.getProgress() < 100);
        dashboard.pause().stop().destroy();
        // The test passes only if, after the activity is destroyed, the bar still reaches 100
        // without an exception ending the test.
        waitFor(() -> inspections.getProgress() == 100);
    }

    private ActivityController<PenilaianActivity> openDashboard() {
        HSEListActivity list = open("900001", "Budi Santoso").get();
        // Outstanding list requests are let finish before the drawer item is used.
        letRequestsUnderWayFinish();
        ((NavigationView) list.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("dashboard", started.getStringExtra("type"));
        return Robolectric.buildActivity(PenilaianActivity.class, started).setup();
    }

    /** Waits until the circles' animations reach these texts, then until their counting threads have ended. */
    private static void showsCircles(PenilaianActivity dashboard, String... expected) {
        waitFor(() -> Arrays.equals(expected, circleTexts(dashboard)));
        // After the texts first match, the test waits another 100 ms and compares again, so a
        // count still running would change a text and fail the assertion.
        long reached = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - reached > 100);
        assertEquals(Arrays.asList(expected), Arrays.asList(circleTexts(dashboard)));
    }

    private static String[] circleTexts(PenilaianActivity dashboard) {
        String[] texts = new String[CIRCLES.length];
        for (int i = 0; i < CIRCLES.length; i++) texts[i] = ((TextView) dashboard.findViewById(CIRCLES[i])).getText().toString();
        return texts;
    }

    private static String buttonText(PenilaianActivity dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth first, so pickers are added in their layout order, which the month
     * and year indexes depend on.
     */
    private static void collect(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) found.add((NumberPicker) root);
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), found);
        }
    }
}
