/*
 * Robolectric tests for the closing photos on a scored checklist item, run against the shared stub
 * server and the app's Room cache. Each test builds an assessment on the server, scores its helmet
 * item 1 through the REST API, and opens the assessment screen as a given user. It then takes or
 * picks a photo, types a comment in the dialog, and checks the server's picture table, the
 * uploaded file, the gallery pager and the cached rows. Going offline means clearing the active
 * NetworkInfo; the saved object is put back to go online again.
 */
package com.lanrivio.hseassessment;

import static com.lanrivio.hseassessment.FindingsTest.HELM;
import static com.lanrivio.hseassessment.FindingsTest.click;
import static com.lanrivio.hseassessment.FindingsTest.openAssessment;
import static com.lanrivio.hseassessment.FindingsTest.pickFromGallery;
import static com.lanrivio.hseassessment.FindingsTest.post;
import static com.lanrivio.hseassessment.FindingsTest.row;
import static com.lanrivio.hseassessment.FindingsTest.submitted;
import static com.lanrivio.hseassessment.FindingsTest.takePhoto;
import static com.lanrivio.hseassessment.FindingsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem;
import com.lanrivio.hseassessment.entity.hsePictureItemEntity;
import com.lanrivio.hseassessment.fragments.IsiPenilaianFragment;
import com.lanrivio.hseassessment.model.HSEItemEnt;
import com.lanrivio.hseassessment.model.HSEPictureItemEnt;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PhotoGalleryTest extends AppTestSupport {
    /**
     * This item is never scored in these tests, so its row is expected to offer no closing-photo
     * button.
     */
    private static final String HARNESS = "Pekerja di ketinggian memakai full body harness";

    /**
     * Runs before every test, applying the findings tests' shared device setup to the application.
     */
    @Before
    public void device() {
        FindingsTest.device(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aClosingPhotoWithCommentIsUploadedAndTheGalleryShowsItOnlineThenFromItsDownload() throws Exception {
        // The header is created and submitted, then item 103 is scored 1 so that its row gains the
        // closing-photo button.
        String id = helmScoredOne(submitted(header("900002", "1", "TWR-A", "2026-12-03")));
        PenilaianActivity penilaian = openAssessment(open("900002", "Citra Lestari").get(), id);

        // isShown also checks the parents, so this holds while any ancestor of the button is
        // hidden.
        assertFalse(row(penilaian, HARNESS).findViewById(R.id.btnTakePhotosClosing).isShown());
        tap(row(penilaian, HELM).findViewById(R.id.btnTakePhotosClosing));
        takePhoto(penilaian);
        comment("Helm sudah dibagikan");
        // The count badge turns to "1" once the save has come back, so the server rows can be read
        // after this.
        waitFor(() -> "1".equals(text(row(penilaian, HELM), R.id.notif_countClosing)));
        // Index 0 is the only picture on this assessment.
        Map<String, Object> stored = picturesOn(id).get(0);
        assertEquals(1, stored.get("isClosing"));
        assertEquals("Helm sudah dibagikan", stored.get("Comment"));
        assertNotNull(server.uploadedFile((String) stored.get("PictureURL")));

        ViewPager pager = openGallery(penilaian);
        assertEquals("Helm sudah dibagikan", text(pager.getChildAt(0), R.id.tvPhotoComment));
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.tvPhotoPIC).getVisibility());
        // Dismissed so that the next getLatestDialog returns the newly opened gallery and not this
        // one.
        ShadowDialog.getLatestDialog().dismiss();
        String detail = String.valueOf(stored.get("Td_HSE_Assesment_ID"));
        // The offline gallery below reads Room, so the test waits until one row is stored there
        // for this detail.
        waitFor(() -> AppDatabaseHSEPictureItem.getAppDatabase(penilaian).hsePictureItemDao().loadPhoto(detail, 1).length == 1);

        offline();
        ViewPager local = openGallery(penilaian);
        assertEquals("Viewing in offline mode.", ShadowToast.getTextOfLatestToast());
        assertEquals("Helm sudah dibagikan", text(local.getChildAt(0), R.id.tvPhotoComment));
        // Offline, the fragment's list entries carry a local file path in PictureURL, which must
        // exist on disk.
        List<hsePictureItemEntity> shown = fragment(penilaian).listItemsPict;
        assertTrue(new File(shown.get(0).PictureURL).isFile());
    }

    @Test
    public void offlineTheClosingPhotoWaitsInRoomIsShownLocallyAndTheSyncSendsIt() throws Exception {
        String id = helmScoredOne(submitted(header("900002", "1", "TWR-A", "2026-12-04")));
        PenilaianActivity penilaian = openAssessment(open("900002", "Citra Lestari").get(), id);
        // Kept so the same connection can be restored later.
        NetworkInfo network = offline();

        tap(row(penilaian, HELM).findViewById(R.id.btnTakePhotosClosing));
        takePhoto(penilaian);
        comment("Tangga diganti");
        assertEquals("success save offline", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(row(penilaian, HELM), R.id.notif_countClosing));
        ViewPager pager = openGallery(penilaian);
        assertEquals("Tangga diganti", text(pager.getChildAt(0), R.id.tvPhotoComment));
        // Nothing reaches the server while offline: the photo waits in Room.
        assertTrue(picturesOn(id).isEmpty());

        // Back online before the list is started again.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        open("900002", "Citra Lestari"); // the next start syncs
        // The sync runs in the background, so the test polls until the picture row appears.
        waitFor(() -> !picturesOn(id).isEmpty());
        Map<String, Object> stored = picturesOn(id).get(0);
        assertEquals("Tangga diganti", stored.get("Comment"));
        assertEquals(1, stored.get("isClosing"));
        assertNotNull(server.uploadedFile((String) stored.get("PictureURL")));
    }

    @Test
    public void closingPhotosNeedASubmittedAssessmentAndAnHseOrSiteManagerRole() throws Exception {
        // Saved but never submitted, so its closing-photo button must stay hidden.
        String draftId = helmScoredOne(saveHeader(header("900002", "1", "TWR-B", "2026-12-05")));
        String id = helmScoredOne(submitted(header("900002", "1", "TWR-A", "2026-12-06")));

        // USR0001 lacks the required role, so the tap only gives the no-access toast.
        PenilaianActivity asAuditor = openAssessment(open("USR0001", "Maya Rahma").get(), id);
        tap(row(asAuditor, HELM).findViewById(R.id.btnTakePhotosClosing));
        assertEquals("Anda tidak memiliki akses untuk menambah foto", ShadowToast.getTextOfLatestToast());

        HSEListActivity list = open("900004", "Eka Putri").get();
        PenilaianActivity draft = openAssessment(list, draftId);
        assertFalse(row(draft, HELM).findViewById(R.id.btnTakePhotosClosing).isShown());

        // a site manager of the project may, and gets the gallery as well as the camera
        PenilaianActivity penilaian = openAssessment(list, id);
        tap(row(penilaian, HELM).findViewById(R.id.btnTakePhotosClosing));
        // For this user the tap opens a choice list, and the gallery is its first entry.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Select photo from gallery", choice.getListView().getAdapter().getItem(0));
        // A null view is enough for the list's item-click listener to act on position 0.
        choice.getListView().performItemClick(null, 0, 0);
        File picked = pickFromGallery(penilaian, "perancah.jpg");
        comment("Perancah sudah diberi tag");
        waitFor(() -> !picturesOn(id).isEmpty());
        // Pengubah records the user who added the photo.
        assertEquals("900004", picturesOn(id).get(0).get("Pengubah"));
        // A fresh JPEG made by the same helper beside the picked one; equal bytes show the app
        // left the picked file unchanged.
        File asPicked = new File(picked.getParent(), "asli.jpg");
        FindingsTest.jpeg(asPicked);
        assertArrayEquals("the user's own photo is left as it was", Files.readAllBytes(asPicked.toPath()), Files.readAllBytes(picked.toPath()));
    }

    @Test
    public void aPhotoThatCannotBeFetchedKeepsItsPageOfflineAndAFailedUploadFreesTheScreen() throws Exception {
        String id = helmScoredOne(submitted(header("900002", "1", "TWR-B", "2026-12-07")));
        // Detail row of item 103 on this assessment, the one whose photos the gallery shows.
        String detail = String.valueOf(ScoreAssessmentTest.detail(id, 103));
        // The picture row points at a path with no file behind it, so fetching the image fails.
        HSEPictureItemEnt lost = new HSEPictureItemEnt(); // a closing photo whose file is gone from the server
        lost.setHSE_Assesment_Detail_ID(detail);
        lost.setPictureURL("CISUploads/GeneralFile/26/12/hilang.jpg");
        lost.setIsClosing(1);
        lost.setStatus(true);
        post("REST/API/Transaction/HSEAssessment/SaveDetailPicture", lost);
        PenilaianActivity penilaian = openAssessment(open("900002", "Citra Lestari").get(), id);
        // Opened online first; even though the image can't be fetched, the page is still cached in
        // Room.
        openGallery(penilaian);
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> AppDatabaseHSEPictureItem.getAppDatabase(penilaian).hsePictureItemDao().loadPhoto(detail, 1).length == 1);
        NetworkInfo network = offline();
        // Offline, the gallery must still open from the cached row.
        openGallery(penilaian);
        ShadowDialog.getLatestDialog().dismiss();

        // Online again so that the app tries the upload and reaches the stopped server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        tap(row(penilaian, HELM).findViewById(R.id.btnTakePhotosClosing));
        takePhoto(penilaian);
        server.stop(); // the server can't be reached while the photo goes up
        try {
            comment("Helm dibagikan");
            // The failing request ends in an error toast, which marks when the upload has given
            // up.
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error Response"));
            // Lets requests still in flight end before a new server takes the shared field.
            letRequestsUnderWayFinish();
        } finally {
            // Port 0 takes any free port; the finally block leaves the shared server running even
            // if the steps above throw.
            server = StubServer.start(0);
        }
        // FLAG_NOT_TOUCHABLE must be cleared after the failure; a set flag would leave the screen
        // ignoring touches.
        assertEquals("the screen takes touches again", 0, penilaian.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Another device scores the helmet item 1; a new closing-photo button shows on it only once submitted. */
    private static String helmScoredOne(String assessmentId) throws Exception {
        HSEItemEnt score = new HSEItemEnt();
        // Looks up the detail row of item 103 under this header; get(0) throws if the header has
        // no such item.
        score.setHSE_Assesment_Detail_ID(String.valueOf(server.rows("SELECT HSE_Assesment_Detail_ID FROM Td_HSE_Assesment"
                + " WHERE Th_HSE_Assesment_ID = ? AND ID_Item = 103", Integer.valueOf(assessmentId)).get(0).get("HSE_Assesment_Detail_ID")));
        score.setNilai(1);
        // The score is sent as user 900002 with that user's token.
        score.setPengubah("900002");
        score.setTokenID("token-900002");
        post("REST/API/Transaction/HSEAssessment/SaveDetail", score);
        return assessmentId;
    }

    /** Taps the button as a user does: only when it is shown. */
    private static void tap(View button) {
        // Guards against clicking a view a user could not reach.
        assertTrue(button.isShown());
        click(button);
    }

    private static List<Map<String, Object>> picturesOn(String assessmentId) {
        // Pictures link to detail rows through Td_HSE_Assesment_ID, so this returns the photos of
        // every item under the header.
        return server.rows("SELECT p.* FROM Td_HSE_Assesment_Picture p JOIN Td_HSE_Assesment d ON d.HSE_Assesment_Detail_ID = p.Td_HSE_Assesment_ID"
                + " WHERE d.Th_HSE_Assesment_ID = ?", Integer.valueOf(assessmentId));
    }

    private static void comment(String text) {
        // The latest dialog must be the comment dialog that the photo step opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_comment)).setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static ViewPager openGallery(PenilaianActivity penilaian) {
        // Tapping the closing-photo image opens the gallery dialog.
        click(row(penilaian, HELM).findViewById(R.id.imgViewPhotoClosing));
        ViewPager pager = (ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.pager);
        // Each test here has one closing photo, so the gallery is ready when the fragment's list
        // is filled and the pager holds one page.
        waitFor(() -> !fragment(penilaian).listItemsPict.isEmpty() && pager.getChildCount() == 1);
        return pager;
    }

    private static IsiPenilaianFragment fragment(PenilaianActivity penilaian) {
        // The tag under which the assessment screen adds its checklist fragment.
        return (IsiPenilaianFragment) penilaian.getSupportFragmentManager().findFragmentByTag("fragmentIsiPenilaian");
    }

    /**
     * Returns the previous NetworkInfo so the caller can restore it; with null active info the app
     * sees no connection.
     */
    private static NetworkInfo offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return network;
    }
}
