/*
 * Runs the assessment list screen against a stub server that is restarted empty before each test.
 * Each test seeds the server through saveHeader and opens the list as a given user. It then drives
 * the screen as a user would: rows, menus, dialogs, swipes, the filter, and the network switched
 * off and on. It checks both the rows shown and the Status column the server stores. The helpers
 * at the end hide the Robolectric steps, such as waiting for the list, moving to an assessment's
 * screen and back, and answering dialogs.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** Jobs 1-5: opening the app, the assessment list, its filter, deleted assessments and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentListTest extends AppTestSupport {
    /**
     * The last non-null network info seen, kept so that network(true) can restore it after
     * network(false) has cleared it.
     */
    private static NetworkInfo connected;

    @Before
    public void freshServerAndDatabases() throws Exception {
        // Runs after the base class's newAppProcess. It replaces the class's server with a new one
        // started on port 0, so no assessment saved by one test shows in the next.
        server.stop();
        server = StubServer.start(0);
    }

    @Test
    public void openingStoresTheSessionAndCachesRoleGalleryUsersAndPics() {
        HSEListActivity activity = open("EMP0001", "Indra Permana").get();
        AppDatabaseHSEHeader db = AppDatabaseHSEHeader.getAppDatabase(activity);
        // Waits until all three are cached: the role flag at 1, two gallery NIKs in the header
        // database and five PIC rows in the item database.
        waitFor(() -> activity.isUserQAMProyek == 1 && db.allowedNIKPickGalleryDao().loadAll().length == 2
                && AppDatabaseHSEItem.getAppDatabase(activity).hseItemDao().loadAssignPicEntity("PIC").length == 5);

        SessionManager session = new SessionManager(activity);
        assertEquals("EMP0001 1435 Indra Permana", session.isNikUserLoggedIn() + " " + session.getKodeProyek() + " " + session.getUserName());
        assertEquals(List.of("170012", "900002"), Arrays.stream(db.allowedNIKPickGalleryDao().loadAll()).map(a -> a.AllowedNIK).collect(Collectors.toList()));
    }

    @Test
    public void withoutNikEveryActionAsksToLogInThroughTheOtherApp() {
        // Built with no extras at all, so the session holds no NIK.
        HSEListActivity activity = Robolectric.buildActivity(HSEListActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        for (Runnable action : new Runnable[]{() -> activity.findViewById(R.id.fab_input_penilaian).performClick(), () -> swipe(activity),
                () -> activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_dashboard)), () -> activity.onCreateOptionsMenu(menu)}) {
            // Resetting before each action makes the assertion see that action's own toast, not
            // the one left by the previous action.
            ShadowToast.reset();
            action.run();
            assertEquals("You must log in using Total Mitra or Total CIS app to access.", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, menu.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aQamWithoutTodaysWeatherLogCannotAddOnAProjectThatChecksIt() {
        // User 100001 on project 2001 gets the 0 toast and is stopped at the add button.
        HSEListActivity lukman = openIn("2001", "100001", "Lukman Hakim");
        waitFor(() -> "isUserLoggedWeather 0".equals(ShadowToast.getTextOfLatestToast()));
        lukman.findViewById(R.id.fab_input_penilaian).performClick();
        assertEquals("Input data Log Weather terlebih dahulu untuk menggunakan modul ini.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lukman).getNextStartedActivity());

        // The same project with EMP0001 gives the 1 toast, and the add button then starts the add
        // screen.
        HSEListActivity indra = openIn("2001", "EMP0001", "Indra Permana");
        waitFor(() -> "isUserLoggedWeather 1".equals(ShadowToast.getTextOfLatestToast()));
        indra.findViewById(R.id.fab_input_penilaian).performClick();
        Intent add = shadowOf(indra).getNextStartedActivity();
        assertEquals("penilaian", add.getStringExtra("type"));
        assertEquals(1, add.getIntExtra("isassessmentproyek", 0));
    }

    @Test
    public void theListLoadsPageByPageShowsEachRowsStateAndRefreshesOnSwipe() throws Exception {
        // Ten headers by 900001, one per day. The type is 1 + day % 3 and even days use TWR-A, so
        // day 10 gives type 2 on TWR-A and day 9 gives type 1 on TWR-B.
        for (int day = 1; day <= 10; day++) saveHeader(header("900001", String.valueOf(1 + day % 3), day % 2 == 0 ? "TWR-A" : "TWR-B", "2026-10-" + two(day)));
        String done = saveHeader(header("900001", "1", "TWR-A", "2026-10-11"));
        // First submitted (no flags), then approved, verified and accepted, on the same id.
        saveHeader(flags(done, true, null));
        saveHeader(flags(done, true, 1));
        // A header by another user, rated 3.0 and dated last, so the list puts it first.
        saveHeader(scored("900002", "2026-10-12"));

        HSEListActivity activity = open("900001", "Budi Santoso").get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_hse_list);
        // Twelve headers exist, but the first page holds only ten.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Newest first. The rated header shows Completed, 3.0 out of 4, on blue. Row 1 carries all
        // three marks on green. Row 2 is day 10 on TWR-A, Not Completed on red.
        assertEquals("Completed | 3.0 / 4 | Citra Lestari | 12 October 2026 | Tower B", summary(row(list, 0)));
        assertEquals(activity.getColor(R.color.bottom_bar_blue), colour(row(list, 0)));
        assertEquals("Submitted | 0.0 / 4 | Budi Santoso | 11 October 2026 | Tower A | approved verified accepted", summary(row(list, 1)));
        assertEquals(activity.getColor(R.color.green), colour(row(list, 1)));
        assertEquals("Not Completed | 0.0 / 4 | Budi Santoso | 10 October 2026 | Tower A", summary(row(list, 2)));
        assertEquals(activity.getColor(R.color.my_red), colour(row(list, 2)));

        // Scrolling to the last row of the page makes the list ask for the next page, which adds
        // the remaining two.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("01 October 2026", text(row(list, 11), R.id.tvTanggalAssessment));

        // Saved by another device after the list loaded, so it shows only after a refresh.
        saveHeader(header("900004", "3", "TWR-A", "2026-10-13"));
        list.scrollToPosition(0);
        swipe(activity);
        // The swipe reloads from the first page, so the count falls back to ten with the new
        // header first.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && "2026-10-13".equals(activity.listItems.get(0).Tanggal_Assesment));
        assertEquals("Penilaian Lingkungan - Tower A", text(row(list, 0), R.id.tvDeskripsiAssessment));
    }

    @Test
    public void offlineTheListComesFromRoomAndADeleteAndARestoreWaitForTheSync() throws Exception {
        saveHeader(header("900001", "1", "TWR-A", "2026-06-01"));
        String removed = saveHeader(header("900001", "2", "TWR-A", "2026-06-02"));
        String restored = saveHeader(header("900001", "3", "TWR-B", "2026-06-03"));
        // The third header is deleted on the server, which leaves two active.
        saveHeader(flags(restored, false, null));
        // Online, user 900003 sees the two active headers, and the deleted view shows the one
        // deleted.
        ActivityController<HSEListActivity> online = loaded(open("900003", "Dedi Kurniawan"), 2);
        shadowOf(online.get()).clickMenuItem(R.id.action_restoredeleted);
        loaded(online, 1);

        network(false);
        // Saved on the server while the app is offline, so it must not appear in the list read
        // from Room.
        saveHeader(header("900001", "1", "TWR-B", "2026-06-04"));
        ActivityController<HSEListActivity> offline = loaded(open("900003", "Dedi Kurniawan"), 2);
        // Row 0 is the later of the two active headers, the one held in removed.
        assertEquals("02 June 2026", text(row(offline.get().findViewById(R.id.recycler_view_hse_list), 0), R.id.tvTanggalAssessment));
        PenilaianActivity screen = tapRow(offline, 0);
        screen.findViewById(R.id.delete_card).performClick();
        confirm("Hapus Assessment?");
        // Offline, the delete is stored locally. The active list drops to one, and the deleted
        // view shows two: this local delete and the server's.
        assertEquals("success save offline", ShadowToast.getTextOfLatestToast());
        backTo(offline, screen);
        loaded(offline, 1);
        shadowOf(offline.get()).clickMenuItem(R.id.action_restoredeleted);
        loaded(offline, 2);
        // Row 0 of the deleted view is the later-dated header, the one held in restored.
        screen = tapRow(offline, 0);
        screen.findViewById(R.id.restore_card).performClick();
        confirm("Restore Assessment?");
        assertEquals("Data restored offline", ShadowToast.getTextOfLatestToast());
        backTo(offline, screen);
        // The list stays in the deleted view, so one row remains: the header deleted offline.
        loaded(offline, 1);
        // The server has seen neither change yet: removed is still active and restored is still
        // deleted.
        assertTrue(status(removed) && !status(restored));

        network(true);
        // Reopening online lets the sync send both changes. The list then holds all three active
        // headers, with the one saved while offline first.
        HSEListActivity back = open("900003", "Dedi Kurniawan").get();
        waitFor(() -> !status(removed) && status(restored) && back.listItems.size() == 3);
        assertEquals("2026-06-04", back.listItems.get(0).Tanggal_Assesment);
    }

    @Test
    public void theFilterShowsTheAssessmentsMatchingNameAndPickedDateThenTheNameAlone() throws Exception {
        ActivityController<HSEListActivity> list = openWithThreeToFilter();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view_hse_list);
        // The name plus day 3 leaves only the type 3 header on TWR-A, since the other type 3
        // header is on day 4.
        filter(list, "Lingkungan", 3);
        waitFor(() -> list.get().listItems.size() == 1);
        assertEquals("Penilaian Lingkungan - Tower A", text(row(rows, 0), R.id.tvDeskripsiAssessment));
        // The name alone matches both type 3 headers, with the later one, on TWR-B, first.
        filter(list, "Lingkungan", 0);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Penilaian Lingkungan - Tower B", text(row(rows, 0), R.id.tvDeskripsiAssessment));
        assertEquals("Penilaian Lingkungan - Tower A", text(row(rows, 1), R.id.tvDeskripsiAssessment));
    }

    @Test
    public void offlineTheFilterSearchesRoomShowsNoMatchAsEmptyAndSwipingClearsIt() throws Exception {
        ActivityController<HSEListActivity> controller = openWithThreeToFilter();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view_hse_list);
        network(false);
        // An empty name with day 3, offline: Room returns the two headers of that day.
        filter(controller, "", 3);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) assertEquals("03 September 2026", text(row(list, i), R.id.tvTanggalAssessment));
        filter(controller, "Audit", 0);
        // Nothing matches, and a wait for a count of 0 could end before the search did, so the
        // code waits for all work to settle and then checks.
        letRequestsUnderWayFinish();
        assertEquals(0, list.getAdapter().getItemCount());
        // The swipe drops the filter, and all three headers are listed again.
        swipe(controller.get());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void deletedAssessmentsAreListedAndOneIsRestoredFromItsScreen() throws Exception {
        String first = saveHeader(header("900001", "1", "TWR-A", "2026-08-01"));
        String second = saveHeader(header("900001", "2", "TWR-A", "2026-08-02"));
        String third = saveHeader(header("900001", "3", "TWR-A", "2026-08-03"));
        // Two of the three headers are deleted on the server, so the active list starts with one.
        saveHeader(flags(first, false, null));
        saveHeader(flags(second, false, null));
        ActivityController<HSEListActivity> list = loaded(open("900001", "Budi Santoso"), 1);
        HSEListActivity budi = list.get();

        shadowOf(budi).clickMenuItem(R.id.action_restoredeleted);
        loaded(list, 2);
        // The deleted view is newest first, so row 1 is the first header.
        PenilaianActivity screen = tapRow(list, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.delete_card).getVisibility());
        screen.findViewById(R.id.restore_card).performClick();
        confirm("Restore Assessment?");
        // The server's Status turns true and the screen finishes itself before the toast is
        // checked.
        waitFor(() -> status(first) && screen.isFinishing());
        assertEquals("Data restored.", ShadowToast.getTextOfLatestToast());
        backTo(list, screen);
        // The distinct ids are compared rather than the row count, since the list may hold second
        // twice.
        waitFor(() -> shown(budi).equals(List.of(second)));

        shadowOf(budi).clickMenuItem(R.id.action_showactive);
        // Back in the active view, the restored header sorts after third by date.
        waitFor(() -> shown(budi).equals(List.of(third, first)));
    }

    @Test
    public void theRowMenuDeletesAScoredAssessmentAfterConfirmation() throws Exception {
        String kept = saveHeader(scored("900002", "2026-04-01"));
        String removed = saveHeader(scored("900002", "2026-04-02"));
        ActivityController<HSEListActivity> citra = loaded(open("900002", "Citra Lestari"), 2);
        HSEListActivity activity = citra.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_hse_list);
        shadowOf(activity).clickMenuItem(R.id.action_restoredeleted);
        letRequestsUnderWayFinish();
        // Neither header is deleted, so the deleted view ends empty; as with the filter, the code
        // waits for quiet rather than for a count of 0.
        assertEquals(0, list.getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(R.id.action_showactive);
        loaded(citra, 2);

        // Row 0, the later header, is deleted through its options popup, whose item 0 is the
        // delete.
        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        confirm("Hapus Assessment?");
        // The server marks removed as deleted, and the list drops to the one kept.
        waitFor(() -> !status(removed) && list.getAdapter().getItemCount() == 1);
        assertEquals("Assessment berhasil dihapus", ShadowToast.getTextOfLatestToast());
        assertEquals(kept, activity.listItems.get(0).HSE_Assesment_ID);
    }

    @Test
    public void onlyTheCreatorOrHeadOfficeMayDeleteAndOnlyHeadOfficeMayRestore() throws Exception {
        String mine = saveHeader(header("USR0001", "1", "TWR-A", "2026-03-01"));
        String gone = saveHeader(header("900001", "2", "TWR-A", "2026-03-02"));
        saveHeader(flags(gone, false, null));
        // User 170012 did not create mine and is refused before any dialog opens.
        tapRow(loaded(open("170012", "Joko Susilo"), 1), 0).findViewById(R.id.delete_card).performClick();
        assertEquals("Cannot delete assessment.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // A second open as the same user gives a fresh list, since the first list stays paused
        // behind the assessment's screen.
        ActivityController<HSEListActivity> joko = loaded(open("170012", "Joko Susilo"), 1);
        shadowOf(joko.get()).clickMenuItem(R.id.action_restoredeleted);
        waitFor(() -> joko.get().listItems.size() == 1 && gone.equals(joko.get().listItems.get(0).HSE_Assesment_ID));
        tapRow(joko, 0).findViewById(R.id.restore_card).performClick();
        assertEquals("Only Head Office HSE can restore assessment.", ShadowToast.getTextOfLatestToast());

        ActivityController<HSEListActivity> maya = loaded(open("USR0001", "Maya Rahma"), 1);
        // The creator opens their own assessment and can delete it after confirming.
        PenilaianActivity screen = tapRow(maya, 0);
        screen.findViewById(R.id.delete_card).performClick();
        confirm("Hapus Assessment?");
        waitFor(() -> !status(mine) && screen.isFinishing());
        assertEquals("Assessment berhasil dihapus", ShadowToast.getTextOfLatestToast());
        backTo(maya, screen);
        // The list reloads by itself after the screen closes; waiting for quiet comes first, then
        // the check that it is empty.
        letRequestsUnderWayFinish();
        assertEquals(0, ((RecyclerView) maya.get().findViewById(R.id.recycler_view_hse_list)).getAdapter().getItemCount());
    }

    private ActivityController<HSEListActivity> openWithThreeToFilter() throws Exception {
        // Two type 3 headers on day 3 and day 4, and a type 1 header on day 3, so a name and a day
        // each narrow the list differently.
        saveHeader(header("900001", "3", "TWR-A", "2026-09-03"));
        saveHeader(header("900001", "3", "TWR-B", "2026-09-04"));
        saveHeader(header("900001", "1", "TWR-A", "2026-09-03"));
        return loaded(open("900001", "Budi Santoso"), 3);
    }

    /** Menu Search, FilterActivity filled in as the user does (a day of September 2026 from the picker, 0 for none), then back to the list. */
    private static void filter(ActivityController<HSEListActivity> list, String name, int day) {
        shadowOf(list.get()).clickMenuItem(R.id.action_search);
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        ((EditText) filter.findViewById(R.id.etNamaAssessment)).setText(name);
        if (day > 0) {
            filter.findViewById(R.id.etTanggalAssessment).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from 0, so 8 is September.
            picker.updateDate(2026, 8, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The condition is already true, so waitFor only idles the main looper once, which
            // lets the picked date reach the field.
            waitFor(() -> true);
            assertEquals(two(day) + " September 2026", text(filter.findViewById(R.id.date_filter_layout), R.id.etTanggalAssessment));
        }
        filter.findViewById(R.id.btnApplyFilter).performClick();
        assertTrue(filter.isFinishing());
        // Pause, result and resume is the order an activity goes through when a started activity
        // returns, so onActivityResult runs before onResume.
        list.pause();
        shadowOf(list.get()).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        list.resume();
    }

    private HSEListActivity openIn(String project, String nik, String nama) {
        return Robolectric.buildActivity(HSEListActivity.class, new Intent(RuntimeEnvironment.getApplication(), HSEListActivity.class)
                .putExtra("nik", nik).putExtra("email", nik + "@example.com").putExtra("token", "token-" + nik)
                .putExtra("nama", nama).putExtra("projectid", project).putExtra("projectname", project).putExtra("url", server.url())).setup().get();
    }

    /** Waits, as a user does, until the list shows n rows and the requests still under way (a short list asks for its next page at once) are back. */
    private static ActivityController<HSEListActivity> loaded(ActivityController<HSEListActivity> list, int n) {
        waitFor(() -> list.get().listItems.size() == n);
        // Once the rows appear, 500 ms more of pumping lets a next-page request come back. The
        // count is then checked again, so an extra page would fail here.
        long quiet = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > quiet);
        assertEquals(n, list.get().listItems.size());
        return list;
    }

    /** Taps a row: the list pauses while the assessment's screen that it starts is in front. */
    private static PenilaianActivity tapRow(ActivityController<HSEListActivity> list, int position) {
        row(list.get().findViewById(R.id.recycler_view_hse_list), position).findViewById(R.id.listhsecontainer).performClick();
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("isiPenilaian", started.getStringExtra("type"));
        // The list is paused as it would be with another activity in front, so its onResume runs
        // when backTo resumes it.
        list.pause();
        PenilaianActivity screen = Robolectric.buildActivity(PenilaianActivity.class, started).setup().get();
        waitFor(() -> true);
        return screen;
    }

    /** The screen has finished itself: the list comes back to the front. */
    private static void backTo(ActivityController<HSEListActivity> list, PenilaianActivity screen) {
        assertTrue(screen.isFinishing());
        list.resume();
    }

    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is checked before the positive button is pressed, so a wrong dialog fails
        // here instead of being accepted.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * The assessments the list shows, each once. Coming back from an assessment's screen reloads the list twice (its
     * broadcast and onResume); each answer is read at the page the list is on when it arrives, so in one order the
     * second answer adds the same rows again (the given code's own behaviour). The user waits for which assessments show.
     */
    private static List<String> shown(HSEListActivity list) {
        return list.listItems.stream().map(h -> h.HSE_Assesment_ID).distinct().collect(Collectors.toList());
    }

    private static View row(RecyclerView list, int position) {
        // A row off screen has no view holder, so the list scrolls first and then waits until the
        // row is bound.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void swipe(HSEListActivity activity) {
        // Calls the listener that SwipeRefreshLayout keeps in its mListener field, as a finished
        // pull would, without simulating the gesture.
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    private static void network(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Only a non-null info is remembered, so the first call has to be made while online for
        // network(true) to restore it later.
        if (cm.getActiveNetworkInfo() != null) connected = cm.getActiveNetworkInfo();
        // A null active network is how the app is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }

    private static boolean status(String id) {
        // Reads the Status column straight from the server's table; the id is parsed as an int, so
        // it has to be numeric.
        return (Boolean) server.rows("SELECT Status FROM Th_HSE_Assesment WHERE HSE_Assesment_ID = ?", Integer.parseInt(id)).get(0).get("Status");
    }

    private static HSEHeaderEnt scored(String nik, String date) {
        HSEHeaderEnt h = header(nik, "2", "TWR-B", date);
        // The row shows this rating as 3.0 / 4.
        h.setInputRating(3.0);
        return h;
    }

    /** A change another device sends: delete (status false), submit (no flags), or approve, verify and accept (flag 1). */
    private static HSEHeaderEnt flags(String id, boolean status, Integer flag) {
        // Type and tower are left null; the id set below ties the change to an existing
        // assessment.
        HSEHeaderEnt h = header("900001", null, null, "2026-10-11");
        h.setIDAssessment(id);
        h.setStatus(status);
        h.setIsApproved(flag);
        h.setIsVerified(flag);
        h.setIsAccepted(flag);
        return h;
    }

    /** What a row shows: status, rating, auditor, date, tower, then the marks that are visible. */
    private static String summary(View row) {
        StringBuilder shown = new StringBuilder(text(row, R.id.tvLegendIndicator));
        for (int id : new int[]{R.id.tvRating, R.id.tvAuditor, R.id.tvTanggalAssessment, R.id.tvTLZDes}) shown.append(" | ").append(text(row, id));
        String marks = (row.findViewById(R.id.tvApprovedIndicator).getVisibility() == View.VISIBLE ? " approved" : "")
                + (row.findViewById(R.id.tvVerifiedIndicator).getVisibility() == View.VISIBLE ? " verified" : "")
                + (row.findViewById(R.id.icon_accepted).getVisibility() == View.VISIBLE ? " accepted" : "");
        // With no visible mark, the text ends at the tower; otherwise the marks follow " |", as in
        // "... | Tower A | approved verified accepted".
        return marks.isEmpty() ? shown.toString() : shown + " |" + marks;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int colour(View row) {
        // The indicator's background has to be a ColorDrawable; the cast fails on any other
        // drawable.
        return ((ColorDrawable) row.findViewById(R.id.vIndicatorAssessment).getBackground()).getColor();
    }

    private static String two(int day) {
        // Zero-pads to two digits, so 3 gives "03", matching how the rows show days.
        return String.format("%02d", day);
    }
}
