/*
 * Covers adding an assessment from the list activity. New assessments are added through the add
 * button, with all managers and site managers chosen, and through the input-rating drawer item,
 * with a rating. Refusals are checked for an empty date, a duplicate, a QAM user without a weather
 * log and a missing network. Each case opens the list, follows the intent it starts into the form
 * activity, fills the form through its dialogs and bottom sheet, and submits. Results are checked
 * both in the list's rows and in the server's header table.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanrivio.rit.ui.misc.GeneralCheckListBottomSheetDialogFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Jobs 6 and 7: a new assessment (add card) and an input score (drawer), saved on the server and shown in the list. */
@RunWith(RobolectricTestRunner.class)
public class NewAssessmentTest extends AppTestSupport {

    /**
     * A new stub server replaces the current one before each test, so row counts and duplicate
     * checks start from that new server's state.
     */
    @Before
    public void freshServerAndCaches() throws Exception {
        server.stop();
        server = StubServer.start(0);
    }

    @Test
    public void theAddCardSavesANewAssessmentWithItsSiteManagersAndTheListShowsIt() throws Exception {
        saveHeader(header("900001", "1", "TWR-A", "2026-12-01"));
        // The list must show the one seeded row before the add button is used.
        HSEListActivity list = openList("900001", "Budi Santoso", 1);

        list.findViewById(R.id.fab_input_penilaian).performClick();
        PenilaianActivity form = follow(list);
        Spinner type = form.findViewById(R.id.spinner_tipe_assessment);
        TextView sitePlaceholder = form.findViewById(R.id.selected_siteManager_placeHolder);
        // Every spinner is filled asynchronously and the site manager chooser appears only later,
        // so all of them are awaited before any pick.
        waitFor(() -> form.findViewById(R.id.sitemanager_chooser_layout).getVisibility() == View.VISIBLE
                && type.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinner_tower)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.spinner_hse_manager)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.spinner_inspector_name)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.spinner_project_manager_name)).getAdapter() != null);

        pick(type, "Penilaian 2K");
        pick(form.findViewById(R.id.spinner_tower), "Tower B");
        pick(form.findViewById(R.id.spinner_hse_manager), "Citra Lestari");
        pick(form.findViewById(R.id.spinner_inspector_name), "Budi Santoso");
        pick(form.findViewById(R.id.spinner_project_manager_name), "Dedi Kurniawan");

        form.findViewById(R.id.txt_choose_siteManager).performClick();
        RecyclerView sheet = sheetList(form);
        // Two site managers are offered.
        assertEquals(2, sheet.getAdapter().getItemCount());
        tapRow(sheet, "Eka Putri");
        tapRow(sheet, "Fajar Nugroho");
        confirmSheet(form);
        // The placeholder counts the selected people.
        assertEquals("2 Site Manager selected", sitePlaceholder.getText().toString());
        form.findViewById(R.id.txt_choose_siteManager).performClick();
        RecyclerView again = sheetList(form);
        // Reopening shows both rows still checked, so the sheet keeps the earlier choice.
        assertEquals(View.VISIBLE, again.getChildAt(0).findViewById(R.id.doCheck).getVisibility());
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.doCheck).getVisibility());
        // Tapping a checked row unchecks it, which leaves one site manager.
        tapRow(again, "Eka Putri");
        confirmSheet(form);
        assertEquals("1 Site Manager selected", sitePlaceholder.getText().toString());

        // The month is zero-based as in Calendar, so 11 is the twelfth month that the query below
        // looks for.
        pickDate(form.findViewById(R.id.tanggal_editText), 2026, 11, 10);
        ((EditText) form.findViewById(R.id.editTextCorrectiveSuggestion)).setText("Tambah rambu K3");
        form.findViewById(R.id.btnSubmit).performClick();
        // The form is already finishing right after the click, so the list is where the saved
        // result shows.
        assertTrue(form.isFinishing());

        RecyclerView rows = list.findViewById(R.id.recycler_view_hse_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0
                && text(rows.getChildAt(0), R.id.tvDeskripsiAssessment).equals("Penilaian 2K - Tower B"));
        // The header saved for the picked date holds each picked person as a code rather than a
        // name.
        Map<String, Object> saved = server.rows("SELECT * FROM Th_HSE_Assesment WHERE Tanggal_Assesment = '2026-12-10'").get(0);
        assertEquals("900002", saved.get("HSEManagerCode"));
        assertEquals("900001", saved.get("InspectorCode"));
        assertEquals("900003", saved.get("ProjectManagerCode"));
        // Only the remaining site manager's code is stored.
        assertEquals("900005", saved.get("SiteManagerCode"));
        assertEquals("Tambah rambu K3", saved.get("CorrectiveSuggestion"));
        // The ID shown on the new row is the one the server assigned.
        assertEquals(String.valueOf(saved.get("HSE_Assesment_ID")), text(rows.getChildAt(0), R.id.tvIDAssessment));
    }

    @Test
    public void theInputRatingDrawerItemSavesAScoredAssessmentAndTheListShowsItsRating() throws Exception {
        saveHeader(header("900002", "1", "TWR-A", "2026-12-01"));
        HSEListActivity list = openList("900002", "Citra Lestari", 1);

        ((NavigationView) list.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_inputRating, 0);
        // The drawer item starts the same form activity as the add button.
        PenilaianActivity form = follow(list);
        Spinner type = form.findViewById(R.id.spinner_tipe_assessment);
        Spinner tower = form.findViewById(R.id.spinner_tower);
        waitFor(() -> type.getAdapter() != null && tower.getAdapter() != null);
        pick(type, "Penilaian Lingkungan");
        pick(tower, "Tower A");
        pickDate(form.findViewById(R.id.tanggal_editText), 2026, 11, 12);
        EditText rating = form.findViewById(R.id.inputRating_editText);
        form.findViewById(R.id.btnSubmit).performClick();
        // An empty rating is refused with an error on the field, and the form stays open.
        assertEquals("Enter a rating", String.valueOf(rating.getError()));
        assertFalse(form.isFinishing());
        rating.setText("5");
        // The field itself refuses 5 and leaves the text empty, while the 3.5 set below is kept.
        assertEquals("", rating.getText().toString());
        rating.setText("3.5");
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(form.isFinishing());

        RecyclerView rows = list.findViewById(R.id.recycler_view_hse_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0
                && text(rows.getChildAt(0), R.id.tvDeskripsiAssessment).equals("Penilaian Lingkungan - Tower A"));
        // The row shows the rating against a scale of 4.
        assertEquals("3.5 / 4", text(rows.getChildAt(0), R.id.tvRating));
        // The rating is stored as a number and compared here as a double.
        assertEquals(3.5, server.rows("SELECT InputRating FROM Th_HSE_Assesment WHERE Tanggal_Assesment = '2026-12-12'").get(0).get("InputRating"));
    }

    @Test
    public void anEmptyDateIsRefusedAndADuplicateShowsTheServersMessage() throws Exception {
        // The seeded header is the one the form below duplicates, with the same tower and date.
        saveHeader(header("900001", "1", "TWR-A", "2026-12-03"));
        HSEListActivity list = openList("900001", "Budi Santoso", 1);
        list.findViewById(R.id.fab_input_penilaian).performClick();
        PenilaianActivity form = follow(list);
        Spinner type = form.findViewById(R.id.spinner_tipe_assessment);
        Spinner tower = form.findViewById(R.id.spinner_tower);
        waitFor(() -> type.getAdapter() != null && tower.getAdapter() != null);
        pick(type, "Penilaian K3");
        pick(tower, "Tower A");

        form.findViewById(R.id.btnSubmit).performClick();
        // With no date the error view shows and the form stays open.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tanggal_editText_error).getVisibility());
        assertFalse(form.isFinishing());

        pickDate(form.findViewById(R.id.tanggal_editText), 2026, 11, 3);
        form.findViewById(R.id.btnSubmit).performClick();
        // A picked date hides the error, and the server's duplicate message comes back as a toast.
        assertEquals(View.GONE, form.findViewById(R.id.tanggal_editText_error).getVisibility());
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("sudah ada"));
        // There is still one header for that date, so the duplicate was not saved.
        assertEquals(1, server.rows("SELECT * FROM Th_HSE_Assesment WHERE Tanggal_Assesment = '2026-12-03'").size());
    }

    @Test
    public void addingNeedsTheNetworkAndAQamOutsideTheExemptProjectsMustLogTheWeatherFirst() throws Exception {
        // With this user and project the list treats the user as a QAM without a weather log,
        // which the wait below checks for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HSEListActivity.class)
                .putExtra("nik", "100001").putExtra("email", "lukman@example.com").putExtra("token", "token-100001")
                .putExtra("nama", "Lukman Hakim").putExtra("projectid", "2001").putExtra("projectname", "Apartemen Taman Sari")
                .putExtra("url", server.url());
        HSEListActivity qam = Robolectric.buildActivity(HSEListActivity.class, intent).setup().get();
        // Both the QAM flag and the weather toast arrive asynchronously after setup.
        waitFor(() -> qam.isUserQAMProyek == 1 && "isUserLoggedWeather 0".equals(ShadowToast.getTextOfLatestToast()));
        ((NavigationView) qam.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_inputRating, 0);
        // The drawer item is refused with a toast asking for the weather log.
        assertEquals("Input data Log Weather terlebih dahulu untuk menggunakan modul ini.", ShadowToast.getTextOfLatestToast());
        qam.findViewById(R.id.fab_input_penilaian).performClick();
        // The add button is refused too, and no activity is started.
        assertNull(shadowOf(qam).getNextStartedActivity());

        // in an exempt project the QAM adds without the weather log, and the assessment is the project's
        HSEListActivity exempt = openList("EMP0001", "Indra Permana", -1);
        // The QAM flag is awaited, so the add button below is tested for a QAM user.
        waitFor(() -> exempt.isUserQAMProyek == 1);
        exempt.findViewById(R.id.fab_input_penilaian).performClick();
        PenilaianActivity form = follow(exempt);
        Spinner type = form.findViewById(R.id.spinner_tipe_assessment);
        waitFor(() -> type.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinner_tower)).getAdapter() != null);
        pick(type, "Penilaian K3");
        pick(form.findViewById(R.id.spinner_tower), "Tower B");
        pickDate(form.findViewById(R.id.tanggal_editText), 2026, 11, 20);
        form.findViewById(R.id.btnSubmit).performClick();
        String saved = "SELECT * FROM Th_HSE_Assesment WHERE Tanggal_Assesment = '2026-12-20'";
        waitFor(() -> !server.rows(saved).isEmpty());
        // The saved header is marked as a project assessment.
        assertEquals(1, server.rows(saved).get(0).get("IsAssessmentProyek"));

        HSEListActivity offline = openList("900001", "Budi Santoso", -1);
        // Clearing the active network makes the add button refuse before any form opens.
        shadowOf(offline.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        offline.findViewById(R.id.fab_input_penilaian).performClick();
        assertEquals("Network must be available to add new assessment!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    /** Opens the list and waits until it shows the expected number of rows (-1: don't wait). */
    private HSEListActivity openList(String nik, String nama, int rows) {
        HSEListActivity activity = open(nik, nama).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_hse_list);
        // A negative count skips the wait; otherwise the adapter must exist and hold exactly that
        // many rows.
        if (rows >= 0) waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return activity;
    }

    private static PenilaianActivity follow(HSEListActivity list) {
        // Robolectric records the started intent without launching it, so the form is built from
        // that intent here.
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PenilaianActivity.class, started).setup().get();
    }

    /** Opens the searchable spinner's dialog and taps the item with that label. */
    private static void pick(Spinner spinner, String label) {
        spinner.performClick();
        // The searchable spinner opens an AlertDialog whose first ListView holds the items, and
        // every item whose text equals the label is clicked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView items = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(label)) items.performItemClick(null, i, i);
        }
        // Waits until the spinner reports the label as selected.
        waitFor(() -> spinner.getSelectedItem().toString().equals(label));
    }

    private static void pickDate(EditText field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the dialog's date and presses OK, which fills the field.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static RecyclerView sheetList(PenilaianActivity form) {
        // The sheet fragment, its view and its first rows appear asynchronously after the chooser
        // is tapped.
        waitFor(() -> sheet(form) != null && sheet(form).getView() != null
                && ((RecyclerView) sheet(form).getView().findViewById(R.id.recyclerViewListItem)).getChildCount() > 0);
        return sheet(form).getView().findViewById(R.id.recyclerViewListItem);
    }

    private static GeneralCheckListBottomSheetDialogFragment sheet(PenilaianActivity form) {
        return (GeneralCheckListBottomSheetDialogFragment) form.getSupportFragmentManager().findFragmentByTag("GeneralList");
    }

    private static void tapRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out as children are searched, and the tap goes to the matching row's
            // text view.
            if (text(list.getChildAt(i), R.id.list_item_row_txt).equals(name)) list.getChildAt(i).findViewById(R.id.list_item_row_txt).performClick();
        }
        waitFor(() -> true);
    }

    private static void confirmSheet(PenilaianActivity form) {
        sheet(form).getView().findViewById(R.id.btnConfirmTagList).performClick();
        // The sheet is found by its tag, so null means it was dismissed and removed.
        waitFor(() -> sheet(form) == null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first: returns the first view of the given class, or null if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
