/*
 * Drives the list and assessment screens through whole user flows and checks what ends up in the
 * server's tables. Each test saves headers on the server, opens HSEListActivity for one user and
 * switches Robolectric's active network off so that changes are stored in Room. It then switches
 * the network back on and pulls to refresh so the pending rows are sent. The helpers share the
 * static network field and the server inherited from AppTestSupport. setOnline must first run
 * while a network is active, because it keeps the first network it sees so it can restore it
 * later.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrivio.hseassessment.data.HseAssessmentEntity;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEItem;
import com.lanrivio.hseassessment.utilities.DataGeneratorHSEPictureItem;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: changes made offline stay pending in Room and the list's refresh pushes them to the server, then reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SyncTest extends AppTestSupport {

    @Test
    public void refreshingOnlinePushesThePendingPicturesHeadersFindingsAndScoresThenReloadsTheList() throws Exception {
        // k3 keeps the id of the first header, whose detail rows the later steps change; the list
        // shows this header as Penilaian K3 - Tower A.
        String k3 = saveHeader(header("900001", "1", "TWR-A", "2026-11-02"));
        saveHeader(header("900001", "2", "TWR-B", "2026-11-03"));
        ActivityController<HSEListActivity> app = open("900001", "Budi Santoso");
        HSEListActivity list = app.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_hse_list);
        // Both cards must be laid out before going offline, because every later step finds its
        // card by the description shown on screen.
        waitFor(() -> row(rows, "Penilaian 2K - Tower B") != null && row(rows, "Penilaian K3 - Tower A") != null);

        // With no active network, the delete below can only be stored locally until a refresh runs
        // online.
        setOnline(false);
        confirmOnAssessmentCard(app, rows, "Penilaian 2K - Tower B", R.id.delete_card);
        waitFor(() -> row(rows, "Penilaian 2K - Tower B") == null);
        // scores, an item photo and a finding with its photo, stored as the offline screens store them
        String helm = detail(k3, 103), harness = detail(k3, 104);
        AppDatabaseHSEItem items = AppDatabaseHSEItem.getAppDatabase(list);
        cacheItem(items, k3, 103, helm);
        cacheItem(items, k3, 104, harness);
        // helm gets 4 with no suggestion, and harness gets 2 with the suggestion that the server
        // check at the end expects.
        items.hseItemDao().updateNilai(helm, 4, "", true);
        items.hseItemDao().updateNilai(harness, 2, "Pasang titik angkur", true);
        // The photo row is filed under 1435, the same value that loadAllPending reads at the end,
        // so that check shows whether this row was sent.
        DataGeneratorHSEPictureItem.with(AppDatabaseHSEPictureItem.getAppDatabase(list)).generateHSEPictureItem("-1",
                jpeg("helm.jpg"), "900001", helm, true, 0, "Helm retak", true, "1435", "900002", "Citra Lestari");
        // the sync uploads only finding photos kept on the device's storage (/storage/...)
        items.hseItemDao().insertFindingPhoto(new HseAssessmentEntity.TemuanPictureInqEnt(-1, -1, "0", true, 0, "Lantai 3", "1",
                jpeg("storage/emulated/0/Pictures/harness.jpg"), null, 1, "uuid-harness"));
        // The finding is tied to the harness detail by its numeric id, the same id the server
        // query at the end filters on.
        items.hseItemDao().insertTemuan(new HseAssessmentEntity.TemuanInqEnt(-1, Integer.valueOf(harness), "Harness tidak dikaitkan",
                "900004", "Eka Putri", true, "", "", 1));

        setOnline(true);
        // This pull runs online, so this refresh is the one that sends the pending rows.
        pullToRefresh(list);
        // The new rating appears only after the reload that follows the push; together with an
        // empty pending-finding list, it marks the end of the sync.
        waitFor(() -> "3.0 / 4".equals(text(row(rows, "Penilaian K3 - Tower A"), R.id.tvRating))
                && items.hseItemDao().loadPendingTemuan().length == 0);
        // every save under way has answered, so a finding sent twice shows in the count below
        letRequestsUnderWayFinish();

        // The header deleted offline must now have Status false on the server.
        assertEquals(false, server.rows("SELECT Status FROM Th_HSE_Assesment WHERE Mh_HSE_Assesment_ID = 2 AND Tanggal_Assesment = '2026-11-03'").get(0).get("Status"));
        assertEquals(4, server.rows("SELECT Nilai FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?", Integer.valueOf(helm)).get(0).get("Nilai"));
        assertEquals("Pasang titik angkur", server.rows("SELECT CorrectiveSuggestion FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?",
                Integer.valueOf(harness)).get(0).get("CorrectiveSuggestion"));
        // get(0) throws if helm has no photo row, so a photo that was never sent fails here and
        // not at the equality checks.
        Map<String, Object> photo = server.rows("SELECT PictureURL, Comment, NIKPIC FROM Td_HSE_Assesment_Picture WHERE Td_HSE_Assesment_ID = ?",
                Integer.valueOf(helm)).get(0);
        assertEquals("Helm retak", photo.get("Comment"));
        // The stored URL must name a file the server actually received, not just a path that was
        // recorded.
        assertNotNull(server.uploadedFile((String) photo.get("PictureURL")));
        // The join reaches the finding's photo through GeneralFile, whose numeric DocID is cast to
        // text to match the photo row's DocID.
        Map<String, Object> finding = server.rows("SELECT t.Deskripsi, t.NIKPIC, p.Comment, f.FormID FROM Td_HSE_Assesment_Temuan t"
                + " JOIN Td_HSE_Assesment_Temuan_Picture p ON p.Td_HSE_Assesment_Temuan_ID = t.ID JOIN GeneralFile f ON CAST(f.DocID AS VARCHAR) = p.DocID"
                + " WHERE t.Td_HSE_Assesment_ID = ?", Integer.valueOf(harness)).get(0);
        assertEquals("Harness tidak dikaitkan", finding.get("Deskripsi"));
        assertEquals("900004", finding.get("NIKPIC"));
        assertEquals("Lantai 3", finding.get("Comment"));
        assertEquals("QH.04.02", finding.get("FormID"));
        // nothing is left pending: the uploaded photo row is gone and the finding carries the server's id
        assertEquals(0, AppDatabaseHSEHeader.getAppDatabase(list).hseHeaderDao().loadPendingHeader().length);
        assertEquals(0, items.hseItemDao().loadPendingItem().length);
        assertEquals(0, AppDatabaseHSEPictureItem.getAppDatabase(list).hsePictureItemDao().loadAllPending("1435").length);
        assertEquals(1, server.rows("SELECT ID FROM Td_HSE_Assesment_Temuan WHERE Td_HSE_Assesment_ID = ?", Integer.valueOf(harness)).size());
    }

    @Test
    public void anOfflineRestoreWaitsWhileOfflineAndIsSentAsARestoreOnceOnline() throws Exception {
        // The two headers share the user and the master id and differ in tower and date; only the
        // TWR-B one, whose id is kept, is deleted and restored.
        String id = saveHeader(header("900002", "3", "TWR-B", "2026-10-05"));
        saveHeader(header("900002", "3", "TWR-A", "2026-10-06"));
        ActivityController<HSEListActivity> app = open("900002", "Citra Lestari");
        HSEListActivity list = app.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_hse_list);
        waitFor(() -> row(rows, "Penilaian Lingkungan - Tower B") != null);
        confirmOnAssessmentCard(app, rows, "Penilaian Lingkungan - Tower B", R.id.delete_card);
        waitFor(() -> row(rows, "Penilaian Lingkungan - Tower B") == null);
        // Switching the menu to deleted assessments shows the removed card again, so its restore
        // card can be reached.
        shadowOf(list).clickMenuItem(R.id.action_restoredeleted);
        waitFor(() -> row(rows, "Penilaian Lingkungan - Tower B") != null);

        // The restore is made offline, so it can only be stored locally until an online refresh.
        setOnline(false);
        confirmOnAssessmentCard(app, rows, "Penilaian Lingkungan - Tower B", R.id.restore_card);
        // Back in the active view, the restored card already shows from the local state.
        shadowOf(list).clickMenuItem(R.id.action_showactive);
        waitFor(() -> row(rows, "Penilaian Lingkungan - Tower B") != null);
        // This pull runs while still offline; the checks after it show that the restore stayed
        // local and one header is still pending.
        pullToRefresh(list);
        waitFor(() -> !((SwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        assertEquals(false, status(id).get("Status"));
        assertEquals(1, AppDatabaseHSEHeader.getAppDatabase(list).hseHeaderDao().loadPendingHeader().length);

        setOnline(true);
        pullToRefresh(list);
        // Waits both for the server to hold the header as active again and for the card to still
        // be there after the reload.
        waitFor(() -> Boolean.TRUE.equals(status(id).get("Status")) && row(rows, "Penilaian Lingkungan - Tower B") != null);
        // sent with the placeholder date, the server restores it and does not take it for a submit
        assertEquals(false, status(id).get("IsSubmitted"));
        // The stored date stays 2026-10-05, so the date sent with the restore did not replace it.
        assertEquals("2026-10-05", status(id).get("Tanggal_Assesment"));
    }

    private static Map<String, Object> status(String id) {
        // id must be a numeric string, or Integer.valueOf throws; get(0) throws if the header does
        // not exist.
        return server.rows("SELECT Status, IsSubmitted, Tanggal_Assesment FROM Th_HSE_Assesment WHERE HSE_Assesment_ID = ?", Integer.valueOf(id)).get(0);
    }

    /** Taps the list row, follows it to PenilaianActivity and confirms that screen's delete or restore card. */
    private static void confirmOnAssessmentCard(ActivityController<HSEListActivity> list, RecyclerView rows, String description, int card) {
        // The click goes to the row's container, and the screen it asks for is taken from the
        // recorded intent instead of being launched automatically.
        row(rows, description).findViewById(R.id.listhsecontainer).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused and stopped as it would be behind the new screen, then restarted and
        // resumed at the end, so its lifecycle callbacks run as on a real return.
        list.pause().stop();
        PenilaianActivity assessment = Robolectric.buildActivity(PenilaianActivity.class, next).setup().get();
        assessment.findViewById(card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list is only brought back after the assessment screen has finished, so it resumes
        // after the confirmed action.
        waitFor(assessment::isFinishing);
        list.restart().resume();
    }

    /** The user's pull on the list: SwipeRefreshLayout hands it to the listener the list registered. */
    private static void pullToRefresh(HSEListActivity list) throws Exception {
        // The listener field is private, so it is read by reflection, and a library with a
        // different field name makes getDeclaredField throw. Calling onRefresh directly skips the
        // drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_refresh_layout))).onRefresh();
    }

    /**
     * Holds the network that was active the first time setOnline ran, so going online again
     * restores that same network.
     */
    private static NetworkInfo network;

    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is read only once, because after going offline the active network is null,
        // and reading it then would lose the one to restore.
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    /**
     * Returns the first laid-out row whose description matches, or null. Rows off screen are not
     * searched, and the tall window set on the class keeps all the cards laid out.
     */
    private static View row(RecyclerView rows, String description) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (description.equals(text(rows.getChildAt(i), R.id.tvDeskripsiAssessment))) return rows.getChildAt(i);
        }
        return null;
    }

    private static String text(View row, int id) {
        // A null row gives null text, so a wait can test a row that is not shown yet without
        // throwing.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Finds the server's detail id for one item of a header; get(0) throws if that item has no
     * detail row.
     */
    private static String detail(String headerId, int item) {
        return String.valueOf(server.rows("SELECT HSE_Assesment_Detail_ID FROM Td_HSE_Assesment WHERE Th_HSE_Assesment_ID = ? AND ID_Item = ?",
                Integer.valueOf(headerId), item).get(0).get("HSE_Assesment_Detail_ID"));
    }

    /** The item as the tree download stores it in Room. */
    private static void cacheItem(AppDatabaseHSEItem db, String headerId, int item, String detail) {
        // The detail and header ids passed in are the server's, so the scores updated later match
        // the rows the server holds.
        DataGeneratorHSEItem.with(db).generateHSEItem(String.valueOf(item), "item " + item, "102", 2, "4", "3", "2", "1", "900001", 0,
                "token-900001", null, null, "1435", 0, detail, headerId, 1, 0, "", 0, 0, 0);
    }

    /** A small photo file as the camera leaves it. */
    private static String jpeg(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The file goes under the app's files folder; for a nested name such as
        // storage/emulated/0/Pictures/harness.jpg, the folders are created first.
        File file = new File(app.getFilesDir(), name);
        file.getParentFile().mkdirs();
        // A 40 by 30 red image is a real JPEG that keeps each upload small.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
