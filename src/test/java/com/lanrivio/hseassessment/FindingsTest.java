/*
 * Exercises the finding form opened from a checklist row of an assessment. The cases cover
 * creating a finding with a PIC and camera photos, the form's refusals, editing and deleting a
 * stored finding, and adding closing photos after submit. Findings are saved on the device first
 * and reach the server only when the list activity starts again, so each case reopens the list and
 * then polls the server's tables. Findings that must already exist are made straight on the server
 * through the same REST calls the app uses. The static helpers near the end fake the device's
 * storage, camera, gallery and media store, and search view trees by ID and text.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.data.HseAssessmentEntity;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.fragments.FragmentNewFinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ContentHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen qualifier gives lists room to lay out more rows as child views, which the
 * searches by text rely on, since rows off screen have no views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class FindingsTest extends AppTestSupport {
    /**
     * Label of the checklist row every case works on; storedFinding attaches to item 103, which
     * the cases expect to be this row.
     */
    static final String HELM = "Pekerja memakai helm dan sepatu keselamatan";

    @BeforeClass
    public static void androidUrlContent() {
        // Android's URLConnection.getContent() returns the stream for any type; the JVM's decodes images instead
        try {
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection c) throws IOException {
                    return c.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set once per JVM
        }
    }

    @Before
    public void device() {
        // Runs before each test, so every case starts with the storage folder and the camera
        // handler set up.
        device(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFindingWithPicAndCameraPhotoIsListedThenSentByTheSync() throws Exception {
        // The header is saved on the server first so the list loads it at start.
        String id = saveHeader(header("900002", "1", "TWR-A", "2026-12-01"));
        HSEListActivity list = open("900002", "Citra Lestari").get();
        PenilaianActivity penilaian = openAssessment(list, id);

        View form = addFinding(penilaian);
        // The creator name is filled from the login's name extra.
        assertEquals("Citra Lestari", text(form, R.id.txt_creator_name));
        ((EditText) form.findViewById(R.id.etDescription)).setText("Dua pekerja tanpa helm");
        pickPic(penilaian, form, "Joko Susilo");
        // two new photos, then the first one's delete mark: the other stays and is the one saved
        RecyclerView photos = form.findViewById(R.id.recyclerview_finding_photo);
        for (int i = 0; i < 2; i++) {
            // Each tap starts a capture intent, which takePhoto answers before the next tap.
            click(form.findViewById(R.id.txt_tambah_foto));
            takePhoto(penilaian);
        }
        waitFor(() -> photos.getChildCount() == 2);
        FragmentNewFinding newFinding = (FragmentNewFinding) penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding");
        // The name is read from the fragment's adapter before the delete, since index 1 becomes
        // index 0 afterwards.
        String kept = new File(newFinding.findingPictureAdapter.getFindingPictureList().get(1).getLocal_photo_url()).getName();
        click(photos.getChildAt(0).findViewById(R.id.delete_image_incident));
        // The delete takes effect at once in the adapter, with no confirmation.
        assertEquals(1, photos.getAdapter().getItemCount());
        click(form.findViewById(R.id.btnSendFinding));
        // The form fragment is removed once the save completes, which marks the end of the local
        // save.
        waitFor(() -> penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding") == null);

        RecyclerView findings = openFindings(penilaian);
        waitFor(() -> findings.getChildCount() == 1);
        assertEquals("Dua pekerja tanpa helm", text(findings.getChildAt(0), R.id.tvTemuanDescription));
        assertEquals("PIC: Joko Susilo", text(findings.getChildAt(0), R.id.tvPIC));
        // The list above is filled from the device; the server holds nothing until the next start
        // syncs.
        assertTrue(findingsOn(id).isEmpty());

        open("900002", "Citra Lestari"); // the next start syncs
        // The picture row comes after the finding row, so both are polled; the finding's ID links
        // them.
        waitFor(() -> !findingsOn(id).isEmpty()
                && !server.rows("SELECT * FROM Td_HSE_Assesment_Temuan_Picture WHERE Td_HSE_Assesment_Temuan_ID = ?", findingsOn(id).get(0).get("ID")).isEmpty());
        Map<String, Object> finding = findingsOn(id).get(0);
        assertEquals("Dua pekerja tanpa helm", finding.get("Deskripsi"));
        // NIKPIC holds the code of the chosen PIC, not the name shown on the form.
        assertEquals("170012", finding.get("NIKPIC"));
        assertEquals("900002", finding.get("Pembuat"));
        // GeneralFile.DocID is cast to text to match the picture table's DocID, which is compared
        // as text; isClosing = 0 keeps only the finding photos.
        List<Map<String, Object>> photo = server.rows("SELECT f.Path, f.FileName FROM Td_HSE_Assesment_Temuan_Picture p JOIN GeneralFile f"
                + " ON CAST(f.DocID AS VARCHAR) = p.DocID WHERE p.Td_HSE_Assesment_Temuan_ID = ? AND p.isClosing = 0", finding.get("ID"));
        assertEquals(1, photo.size());
        // The server-side file name is the local photo's name with a DP_ prefix, which ties it to
        // the photo that was kept.
        assertEquals("DP_" + kept, photo.get(0).get("FileName"));
        // The stored path must lead to an uploaded file, not just to a database row.
        assertNotNull(server.uploadedFile((String) photo.get(0).get("Path")));
    }

    @Test
    public void theFormSaysWhatIsMissingAndKeepsTheFindingUnsaved() throws Exception {
        String id = saveHeader(header("900002", "1", "TWR-A", "2026-12-02"));
        PenilaianActivity penilaian = openAssessment(open("900002", "Citra Lestari").get(), id);
        View form = addFinding(penilaian);

        // The checks run in a fixed order, and each toast names the first thing still missing: the
        // description, then the PIC, then a photo.
        click(form.findViewById(R.id.btnSendFinding));
        assertEquals("Deskripsi harus diisi", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etDescription)).setText("Tangga retak");
        click(form.findViewById(R.id.btnSendFinding));
        assertEquals("PIC harus dipilih", ShadowToast.getTextOfLatestToast());
        pickPic(penilaian, form, "Kartika Sari");
        click(form.findViewById(R.id.btnSendFinding));
        assertEquals("Foto finding harus diisi", ShadowToast.getTextOfLatestToast());
        // Closing photos are refused while the assessment is not yet submitted.
        click(form.findViewById(R.id.txt_tambah_foto_closing));
        assertEquals("Penilaian belum disubmit", ShadowToast.getTextOfLatestToast());

        assertNotNull(penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding"));
        // No finding is queued for the sync either, so the refusals left nothing on the device.
        assertEquals(0, AppDatabaseHSEItem.getAppDatabase(penilaian).hseItemDao().loadPendingTemuan().length);
    }

    @Test
    public void aStoredFindingIsEditedWithItsPhotoReplacedThenDeleted() throws Exception {
        String id = saveHeader(header("900002", "1", "TWR-A", "2026-12-03"));
        // The finding and its photo exist only on the server, so the list start must bring them to
        // the device.
        int findingId = storedFinding(id, "Helm retak", "180017");
        HSEListActivity list = open("900002", "Citra Lestari").get();
        PenilaianActivity penilaian = openAssessment(list, id);
        RecyclerView findings = openFindings(penilaian);
        waitFor(() -> findings.getChildCount() == 1);
        click(findings.getChildAt(0).findViewById(R.id.card_item_layout_headerlist_constraint));

        View form = form(penilaian);
        assertEquals("Helm retak", text(form, R.id.etDescription));
        // The stored PIC code is shown on the form as the person's name.
        assertEquals("Kartika Sari", text(form, R.id.selectedPIC));
        RecyclerView photos = form.findViewById(R.id.recyclerview_finding_photo);
        waitFor(() -> photos.getChildCount() == 1);
        // the stored photo was downloaded for viewing
        FragmentNewFinding edit = (FragmentNewFinding) penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding");
        assertTrue(new File(edit.findingPictureAdapter.getFindingPictureList().get(0).getLocal_photo_url()).isFile());
        // Deleting the stored photo and taking a new one sets up a replacement for the sync.
        click(photos.getChildAt(0).findViewById(R.id.delete_image_incident));
        assertEquals(0, photos.getAdapter().getItemCount());
        click(form.findViewById(R.id.txt_tambah_foto));
        takePhoto(penilaian);
        ((EditText) form.findViewById(R.id.etDescription)).setText("Helm retak, sudah diganti");
        click(form.findViewById(R.id.btnSendFinding));
        waitFor(() -> penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding") == null);

        open("900002", "Citra Lestari");
        // Both a row with Status true and a row with Status false must exist, each with a real
        // DocID: the new photo, and the stored photo kept with Status false rather than removed.
        String sent = "SELECT * FROM Td_HSE_Assesment_Temuan_Picture WHERE Td_HSE_Assesment_Temuan_ID = ? AND Status = ? AND DocID <> '0'";
        waitFor(() -> server.rows(sent, findingId, true).size() == 1 && server.rows(sent, findingId, false).size() == 1);
        assertEquals("Helm retak, sudah diganti", findingsOn(id).get(0).get("Deskripsi"));

        // This activity's findings list stays open and still shows the one finding after the edit.
        waitFor(() -> findings.getChildCount() == 1);
        click(findings.getChildAt(0).findViewById(R.id.card_item_layout_headerlist_constraint));
        View again = form(penilaian);
        // Delete asks for confirmation, and nothing is removed until the dialog's positive button
        // is pressed.
        click(again.findViewById(R.id.btnDeleteFinding));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hapus Temuan?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding") == null);
        waitFor(() -> findings.getChildCount() == 0);
        open("900002", "Citra Lestari");
        // After the next sync the finding row is still on the server, with Status FALSE instead of
        // being removed.
        waitFor(() -> server.rows("SELECT * FROM Td_HSE_Assesment_Temuan WHERE ID = ? AND Status = FALSE", findingId).size() == 1);
    }

    @Test
    public void afterSubmitOnlyTheFindingsPicAddsClosingPhotosAndOthersCannotDelete() throws Exception {
        // Closing photos need a submitted assessment, so the header is saved twice with its status
        // set.
        String id = submitted(header("900002", "1", "TWR-A", "2026-12-04"));
        // The PIC code given here decides who may add closing photos below.
        int findingId = storedFinding(id, "Harness tidak dikaitkan", "170012");

        // A user other than the PIC opens the finding: the delete button is hidden and the closing
        // photo is refused.
        View other = form(openFinding(open("900002", "Citra Lestari").get(), id));
        assertEquals(View.GONE, other.findViewById(R.id.btnDeleteFinding).getVisibility());
        click(other.findViewById(R.id.txt_tambah_foto_closing));
        assertEquals("Foto closing hanya dapat ditambahkan oleh PIC yang ditunjuk", ShadowToast.getTextOfLatestToast());

        // Logging in with the PIC's code is what allows the closing photo.
        HSEListActivity list = open("170012", "Joko Susilo").get();
        PenilaianActivity penilaian = openFinding(list, id);
        View form = form(penilaian);
        click(form.findViewById(R.id.txt_tambah_foto_closing));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // "Select photo from gallery"
        pickFromGallery(penilaian, "harness.jpg");
        // The picked image goes into the closing list, not into the finding photo list.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerview_closing_photo)).getAdapter().getItemCount());
        click(form.findViewById(R.id.btnSendFinding));
        waitFor(() -> penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding") == null);

        open("170012", "Joko Susilo");
        // isClosing = 1 with a set DocID shows that the closing photo was uploaded and linked.
        waitFor(() -> !server.rows("SELECT * FROM Td_HSE_Assesment_Temuan_Picture WHERE Td_HSE_Assesment_Temuan_ID = ? AND isClosing = 1"
                + " AND DocID <> '0'", findingId).isEmpty());
    }

    /**
     * Opens in edit mode the single finding on the checklist row.
     */
    private PenilaianActivity openFinding(HSEListActivity list, String id) {
        PenilaianActivity penilaian = openAssessment(list, id);
        RecyclerView findings = openFindings(penilaian);
        waitFor(() -> findings.getChildCount() == 1);
        click(findings.getChildAt(0).findViewById(R.id.card_item_layout_headerlist_constraint));
        return penilaian;
    }

    /**
     * The camera button on the checklist row opens an empty finding form, not the camera itself.
     */
    private static View addFinding(PenilaianActivity penilaian) {
        click(row(penilaian, HELM).findViewById(R.id.btnTakePhotos));
        return form(penilaian);
    }

    private static View form(PenilaianActivity penilaian) {
        // The form is looked up by its fragment tag, so it is found only while that fragment is
        // attached.
        return penilaian.getSupportFragmentManager().findFragmentByTag("fragmentNewFinding").getView();
    }

    private static RecyclerView openFindings(PenilaianActivity penilaian) {
        // The photo image on the row opens the findings list fragment.
        click(row(penilaian, HELM).findViewById(R.id.imgViewPhoto));
        return penilaian.getSupportFragmentManager().findFragmentByTag("fragmentTemuanList").getView().findViewById(R.id.listRecyclerViewTemuan);
    }

    private static void pickPic(PenilaianActivity penilaian, View form, String name) {
        click(form.findViewById(R.id.txt_choose_picfinding));
        Fragment sheet = penilaian.getSupportFragmentManager().findFragmentByTag("GeneralList");
        assertEquals("Select PIC", text(sheet.getView(), R.id.list_title_txt));
        RecyclerView pics = sheet.getView().findViewById(R.id.recyclerViewListItem);
        // The sheet fills asynchronously; five PIC entries are expected before the named one is
        // tapped.
        waitFor(() -> pics.getAdapter() != null && pics.getAdapter().getItemCount() == 5 && find(pics, R.id.list_item_row_txt, name) != null);
        click(find(pics, R.id.list_item_row_txt, name));
        // The chosen name is copied back onto the form.
        assertEquals(name, text(form, R.id.selectedPIC));
    }

    private static List<Map<String, Object>> findingsOn(String assessmentId) {
        // Findings hang on detail rows, so they are joined to the details of the given header.
        return server.rows("SELECT t.* FROM Td_HSE_Assesment_Temuan t JOIN Td_HSE_Assesment d ON d.HSE_Assesment_Detail_ID = t.Td_HSE_Assesment_ID"
                + " WHERE d.Th_HSE_Assesment_ID = ?", Integer.valueOf(assessmentId));
    }

    /** Creates a finding with one photo on the server, as another device would, through the app's request models. */
    private static int storedFinding(String assessmentId, String description, String pic) throws Exception {
        // The finding goes on the detail row for item 103 of the header.
        Object detail = server.rows("SELECT HSE_Assesment_Detail_ID FROM Td_HSE_Assesment WHERE Th_HSE_Assesment_ID = ? AND ID_Item = 103",
                Integer.valueOf(assessmentId)).get(0).get("HSE_Assesment_Detail_ID");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 JPEG keeps the upload small; it is Base64-encoded into the upload request.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The upload answers with the new DocID in VarOutput, and the picture entry below refers
        // to it.
        String doc = post("REST/API/General/UploadFile", new HseAssessmentEntity.UploadFileEnt("900001", "DP_stored.jpg", "token-900001",
                "QH.04.02", "1435", Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT), false));
        ArrayList<HseAssessmentEntity.TemuanPictureInqToSaveEnt> photos = new ArrayList<>();
        photos.add(new HseAssessmentEntity.TemuanPictureInqToSaveEnt(0, 0, doc, true, 0, "", "1", "", "900001", 1, "stored-photo"));
        // The finding save also answers in VarOutput, here with the new finding's ID, which is
        // parsed as an int.
        return Integer.parseInt(post("REST/API/Transaction/HSEAssessment/SaveDetailTemuan", new HseAssessmentEntity.TemuanInqEntSave(0,
                (Integer) detail, description, pic, true, photos, "900001", "token-900001")));
    }

    /**
     * Posts the body as JSON and returns the VarOutput field of the JSON answer as a string; an
     * answer without that field fails with a NullPointerException.
     */
    static String post(String path, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(answer, com.google.gson.JsonObject.class).get("VarOutput").getAsString();
    }

    // ---- Android's part for the camera and photo screens, shared with PhotoGalleryTest ----

    /** The device: app files under /storage, runtime permissions granted, a camera app installed. */
    static void device(android.app.Application app) {
        // External storage is placed under the app's cache folder so public directories resolve to
        // a real, writable path.
        File storage = new File(app.getCacheDir(), "storage/emulated/0");
        storage.mkdirs();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering a handler for ACTION_IMAGE_CAPTURE lets a lookup for that intent find an
        // app, so the capture can be started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    static String submitted(com.lanrivio.hseassessment.model.HSEHeaderEnt h) throws Exception {
        // The first save creates the header and returns its ID. The second save carries that ID
        // with status true, so it targets the same header as submitted.
        String id = saveHeader(h);
        h.setIDAssessment(id);
        h.setStatus(true);
        saveHeader(h);
        return id;
    }

    /** Taps an assessment in the list and opens the PenilaianActivity it starts, once its checklist shows. */
    static PenilaianActivity openAssessment(HSEListActivity list, String id) {
        RecyclerView rv = list.findViewById(R.id.recycler_view_hse_list);
        // Waits for the list's data, then scrolls to the item so that its row gets a view to
        // click.
        waitFor(() -> list.listItems.stream().anyMatch(h -> h.HSE_Assesment_ID.equals(id)));
        rv.scrollToPosition(list.listItems.indexOf(list.listItems.stream().filter(h -> h.HSE_Assesment_ID.equals(id)).findFirst().get()));
        waitFor(() -> find(rv, R.id.tvIDAssessment, id) != null);
        View label = find(rv, R.id.tvIDAssessment, id);
        while (label.getParent() != rv) label = (View) label.getParent();
        // The row is the ancestor directly under the RecyclerView, and its container is what takes
        // the click.
        click(label.findViewById(R.id.listhsecontainer));
        // The started intent is replayed into a new activity, since Robolectric does not launch
        // it.
        PenilaianActivity penilaian = Robolectric.buildActivity(PenilaianActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The checklist loads after setup; the HELM row showing marks it as ready.
        waitFor(() -> row(penilaian, HELM) != null);
        return penilaian;
    }

    /** The camera app: writes a JPEG to the EXTRA_OUTPUT file (the provider's "pictures" path) and answers RESULT_OK. */
    static void takePhoto(Activity activity) throws Exception {
        // The capture intent carries the output Uri, whose last segment is the file name the app
        // expects under its external pictures folder.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // RESULT_OK is sent with no data, because the photo is read from the file the app chose.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> true);
    }

    /** The gallery app: answers ACTION_PICK with a media Uri of a JPEG on the device, the file returned. */
    static File pickFromGallery(Activity activity, String name) throws Exception {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file goes in the public DCIM folder, which device() placed under the cache.
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        picked.getParentFile().mkdirs();
        jpeg(picked);
        // The static path must be set before the provider answers, because its query returns it.
        MediaStoreOnDevice.path = picked.getAbsolutePath();
        // Registers the provider under the media authority, so the content Uri below resolves to
        // it.
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, "media");
        // The id at the end of the Uri is not read: the provider returns the same path for any
        // query.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> true);
        return picked;
    }

    /** The device's media store: the DATA column of the picked image. */
    public static class MediaStoreOnDevice extends ContentProvider {
        /**
         * Shared between the test and the provider instance that Robolectric creates.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One row with one DATA column is returned, whatever the Uri, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * The remaining operations play no part in a pick and do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void jpeg(File file) throws IOException {
        try (OutputStream o = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed at quality 90 gives a small, valid JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The checklist row showing an item's name. */
    static View row(Activity a, String name) {
        // Searches the whole window for the item's name label and returns null if that label is
        // not laid out.
        View label = find(a.getWindow().getDecorView(), R.id.node_name_view, name);
        if (label == null) return null;
        View v = label;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The result is the label's ancestor that is a direct child of a RecyclerView, that is,
        // the whole row.
        return v;
    }

    static View find(View v, int id, String text) {
        // Depth-first: returns the first view with that ID that is a TextView showing exactly that
        // text.
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
