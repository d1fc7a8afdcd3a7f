/*
 * Drives the monthly e-mail screen end to end under Robolectric. Scores are first written straight
 * to the stub server through its REST save endpoint. The screen is then reached from the list's
 * menu, a tower and date are picked and the send button is pressed. The checks read back what the
 * server recorded for the e-mail, and search each uploaded attachment to find the three PDF
 * reports by their headings. A second case sends with an empty session token and checks that
 * neither an e-mail nor a stored file appears.
 */
package com.lanrivio.hseassessment;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.model.HSEItemEnt;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 14: the monthly e-mail sends the K3, 2K and Lingkungan reports of a tower and month. */
@RunWith(RobolectricTestRunner.class)
public class EmailReportTest extends AppTestSupport {

    @Test
    public void sendBuildsTheThreeReportsFromTheMonthsScoresUploadsThemAndHasTheServerEmailThem() throws Exception {
        // Two Tower B scores fall in the picked month; the Tower A score and the Tower B score
        // from the month before are seeded so the report has scores to leave out.
        score(saveHeader(header("900001", "1", "TWR-B", "2026-12-03")), 103, 4);
        score(saveHeader(header("900001", "1", "TWR-B", "2026-12-17")), 103, 2);
        score(saveHeader(header("900001", "1", "TWR-A", "2026-12-10")), 103, 1);
        score(saveHeader(header("900001", "1", "TWR-B", "2026-11-28")), 103, 1);

        // The token must be one the server accepts; the refused-upload case passes an empty one
        // instead.
        EmailBulananActivity email = openEmail("token-900001");
        pickTower(email, "Tower B");
        // The tower pick sets the activity's code asynchronously, so the date is chosen only once
        // the code has changed.
        waitFor(() -> "TWR-B".equals(email.towerCode));
        pickDate(email, 2026, Calendar.DECEMBER, 15);
        ((EditText) email.findViewById(R.id.keterangan_editText)).setText("Laporan Desember\nTower B");
        email.findViewById(R.id.btnSendEmail).performClick();
        // The toast is the only sign that the send finished, so the server's records are read only
        // after it appears.
        waitFor(() -> "E-mail terkirim!".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> emails = server.sentEmails();
        // Only the newest recorded e-mail is checked, so any e-mails sent before it do not matter.
        Map<String, Object> sent = emails.get(emails.size() - 1);
        // The picked day goes out as day, English month abbreviation and four-digit year, joined
        // by hyphens.
        assertEquals("15-Dec-2026", sent.get("Tanggal"));
        assertEquals("TWR-B", sent.get("TowerCode"));
        // The newline typed into the note is expected as an HTML line break in the sent text.
        assertEquals("Laporan Desember<br />Tower B", sent.get("Keterangan"));
        // One document ID is expected per report: K3, 2K and Lingkungan.
        assertEquals(3, ((List<?>) sent.get("DocIDs")).size());
        List<String> reports = new ArrayList<>();
        // ISO-8859-1 maps every byte to one char, so the binary PDF survives as a String that
        // contains() can search.
        for (Object path : (List<?>) sent.get("Attachments")) reports.add(new String(server.uploadedFile((String) path), ISO_8859_1));
        String k3 = report(reports, "(Penilaian K3)");
        assertTrue(k3.contains("(TOWER: Tower B)"));
        // only Tower B's December scores count: a 4 and a 2 give 3, half of them 4 and half 2
        assertTrue(k3, k3.contains("(Pekerja memakai helm dan sepatu keselamatan | 3 | 30% | 50% | 0% | 50% | 0%)"));
        // Nothing was scored for the 2K and Lingkungan items, so their average shows as 0.
        assertTrue(report(reports, "(Penilaian 2K)").contains("(Material tersusun rapi | 0 | 50% | 0% | 0% | 0% | 0%)"));
        assertTrue(report(reports, "(Penilaian Lingkungan)").contains("(Limbah B3 disimpan di TPS berizin | 0 | 60% | 0% | 0% | 0% | 0%)"));
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndSendsNoEmail() throws Exception {
        // Both counts are taken before the send, so the later checks compare against whatever the
        // server already held.
        int emails = server.sentEmails().size(), files = server.rows("SELECT DocID FROM GeneralFile").size();
        // An empty token makes the server refuse the upload with the session message awaited
        // below.
        EmailBulananActivity email = openEmail("");
        pickDate(email, 2026, Calendar.DECEMBER, 15);
        email.findViewById(R.id.btnSendEmail).performClick();
        waitFor(() -> "Sesi login tidak valid. Please Re-Login".equals(ShadowToast.getTextOfLatestToast()));
        letRequestsUnderWayFinish();

        // Unchanged counts mean the refusal stopped the flow before any file was stored or any
        // e-mail was sent.
        assertEquals(emails, server.sentEmails().size());
        assertEquals(files, server.rows("SELECT DocID FROM GeneralFile").size());
    }

    /** Opens the list with the login extras (the given session token) and follows its e-mail menu item. */
    private EmailBulananActivity openEmail(String token) {
        // The url extra points the app at the stub server; the other extras stand for a logged-in
        // user and project.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), HSEListActivity.class)
                .putExtra("nik", "900001").putExtra("email", "budi@example.com").putExtra("token", token)
                .putExtra("nama", "Budi Santoso").putExtra("projectid", "1435").putExtra("projectname", "Gedung Kantor Pusat")
                .putExtra("url", server.url());
        HSEListActivity list = Robolectric.buildActivity(HSEListActivity.class, login).setup().get();
        // Robolectric only records the started intent, so the e-mail activity is built from it by
        // hand after its target class is checked.
        shadowOf(list).clickMenuItem(R.id.action_emailbulanan);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EmailBulananActivity.class.getName(), next.getComponent().getClassName());
        EmailBulananActivity email = Robolectric.buildActivity(EmailBulananActivity.class, next).setup().get();
        SearchableSpinner towers = email.findViewById(R.id.spinner_tower);
        // The tower list loads after setup; two entries are expected before any pick.
        waitFor(() -> towers.getAdapter() != null && towers.getAdapter().getCount() == 2);
        return email;
    }

    /**
     * Tapping the searchable spinner opens its search dialog. The second child of that dialog's
     * view is taken as the item list, and every entry whose text equals the tower is clicked by
     * position.
     */
    private static void pickTower(EmailBulananActivity email, String tower) {
        email.findViewById(R.id.spinner_tower).performClick();
        AlertDialog search = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = (ListView) ((android.view.ViewGroup) shadowOf(search).getView()).getChildAt(1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (tower.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
    }

    /**
     * Sets the dialog's date and presses OK, then idles the main looper so that work posted by the
     * OK handler has run before the caller goes on.
     */
    private static void pickDate(EmailBulananActivity email, int year, int month, int day) {
        email.findViewById(R.id.tanggal_editText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String report(List<String> reports, String heading) {
        // Only files starting with the PDF header count, and the heading text picks which of the
        // three it is; a missing report fails with the heading in the message.
        for (String r : reports) if (r.startsWith("%PDF") && r.contains(heading)) return r;
        throw new AssertionError("no report " + heading);
    }

    /** Scores one checklist item of an assessment on the server, as another device's app does. */
    private static void score(String headerId, int item, int nilai) throws Exception {
        // The detail row for the item is looked up in the server's database by header ID and item
        // number, and its score is then saved over REST as any client would.
        Object detail = server.rows("SELECT HSE_Assesment_Detail_ID FROM Td_HSE_Assesment WHERE Th_HSE_Assesment_ID = ? AND ID_Item = ?",
                Integer.parseInt(headerId), item).get(0).get("HSE_Assesment_Detail_ID");
        HSEItemEnt ent = new HSEItemEnt();
        ent.setHSE_Assesment_Detail_ID(String.valueOf(detail));
        ent.setNilai(nilai);
        ent.setPengubah("900001");
        ent.setTokenID("token-900001");
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "REST/API/Transaction/HSEAssessment/SaveDetail").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(new Gson().toJson(ent).getBytes(StandardCharsets.UTF_8));
        // A reply without IsSucceed true fails the test here, before the e-mail part runs.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"IsSucceed\":true"));
    }
}
