/*
 * Drives PenilaianActivity through the assessment workflow end to end against the test server:
 * scoring, submitting, verifying, approving, rejecting, accepting, and a verify made offline and
 * synced later. Each test saves a header, opens it from the list screen as a given user id,
 * presses the workflow buttons and confirms the dialog. It then reads the server row through
 * state(). advance() posts a header straight to the SaveHeader endpoint, so a test can start from
 * a later state without using the UI. press() and confirm() hold the shared rules: a button must
 * be visible before it is clicked, and a confirmed action counts as done once the screen is
 * finishing.
 */
package com.lanrivio.hseassessment;

import static com.lanrivio.hseassessment.ScoreAssessmentTest.addFinding;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.click;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.detail;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.detailRow;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.network;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.nilai;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.openFromList;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.post;
import static com.lanrivio.hseassessment.ScoreAssessmentTest.row;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.entity.hseHeaderEntity;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssessmentWorkflowTest extends AppTestSupport {
    /**
     * Checklist item text that click() and suggest() both use to find the same row on the scoring
     * screen.
     */
    private static final String HELM = "Pekerja memakai helm dan sepatu keselamatan";
    /**
     * Toast expected when a low score has no corrective suggestion; the first submit or accept in
     * a scoring test must be refused with it.
     */
    private static final String MISSING_SUGGESTION = "Terdapat Corrective Suggestion yang belum diisi";

    @Test
    public void anAssessmentIsSubmittedOnceLowScoresHaveASuggestionThenVerifiedAndApproved() throws Exception {
        String id = saveHeader(header("900002", "1", "TWR-A", "2026-10-01"));
        int helm = detail(id, 103);
        addFinding(helm);
        PenilaianActivity screen = openFromList(open("900002", "Citra Lestari").get(), id, 7);
        // A score of 2 counts as low here: the submit that follows is refused with
        // MISSING_SUGGESTION until a suggestion is stored.
        click(screen, HELM, R.id.radio_2);
        // The score is saved asynchronously, so the test waits for the stored value before
        // pressing submit, which checks what has been saved.
        waitFor(() -> nilai(helm) == 2);
        press(screen, R.id.btnSubmitLock);
        assertEquals(MISSING_SUGGESTION, ShadowToast.getTextOfLatestToast());
        suggest(screen, "Ganti helm yang retak");
        // The second submit only passes once CorrectiveSuggestion is stored in the detail row, so
        // the test waits for that column first.
        waitFor(() -> "Ganti helm yang retak".equals(detailRow(helm, "CorrectiveSuggestion")));
        press(screen, R.id.btnSubmitLock);
        confirm(screen, "Submit Assessment?");
        // IsSubmitted comes back as a boolean while IsVerified and IsApproved come back as 1,
        // which is why the assertions compare different types.
        assertEquals(true, state(id, "IsSubmitted"));

        // Lets the submitter's outstanding requests finish before the next user opens the same
        // assessment, so the verifier sees the submitted state.
        letRequestsUnderWayFinish();
        PenilaianActivity verifier = openFromList(open("900001", "Budi Santoso").get(), id, 7);
        press(verifier, R.id.btnVerify);
        confirm(verifier, "Verify Assessment?");
        assertEquals(1, state(id, "IsVerified"));

        letRequestsUnderWayFinish();
        PenilaianActivity approver = openFromList(open("900003", "Dedi Kurniawan").get(), id, 7);
        press(approver, R.id.btnApprove);
        confirm(approver, "Approve Assessment?");
        assertEquals(1, state(id, "IsApproved"));
    }

    @Test
    public void theProjectsHseSupervisorRejectsASubmittedAssessmentBackToScoring() throws Exception {
        String id = saveHeader(header("900002", "2", "TWR-A", "2026-10-02"));
        // With verified null, advance() leaves the assessment submitted but not yet verified,
        // which is the state in which Reject is offered here.
        advance(id, null);
        PenilaianActivity screen = openFromList(open("900002", "Citra Lestari").get(), id, 4);
        // Reject only appears after the screen's role check answers, and press() asserts
        // visibility, so the test waits for the button first.
        waitFor(() -> screen.findViewById(R.id.btnReject).getVisibility() == View.VISIBLE);
        press(screen, R.id.btnReject);
        confirm(screen, "Reject Assessment?");
        // A rejection sends the assessment back to scoring: IsSubmitted becomes false, while
        // IsAccepted is set to 1.
        assertEquals(false, state(id, "IsSubmitted"));
        assertEquals(1, state(id, "IsAccepted"));
    }

    @Test
    public void anAuditorOutsideTheListsAcceptsOnceLowScoresHaveASuggestion() throws Exception {
        String id = saveHeader(header("900002", "1", "TWR-B", "2026-10-03"));
        int helm = detail(id, 103);
        addFinding(helm);
        PenilaianActivity screen = openFromList(open("USR0001", "Maya Rahma").get(), id, 7);
        // A user outside the role lists gets no Submit button; Accept is that user's only way
        // forward, and it is also blocked by a missing suggestion.
        assertEquals(View.GONE, screen.findViewById(R.id.btnSubmitLock).getVisibility());
        click(screen, HELM, R.id.radio_1);
        waitFor(() -> nilai(helm) == 1);
        press(screen, R.id.btnAccept);
        assertEquals(MISSING_SUGGESTION, ShadowToast.getTextOfLatestToast());
        suggest(screen, "Wajibkan helm");
        waitFor(() -> "Wajibkan helm".equals(detailRow(helm, "CorrectiveSuggestion")));
        press(screen, R.id.btnAccept);
        confirm(screen, "Accept Nilai Assessment?");
        // Accepting both submits the assessment and sets IsAccepted, so one confirm moves it past
        // scoring.
        assertEquals(true, state(id, "IsSubmitted"));
        assertEquals(1, state(id, "IsAccepted"));
    }

    @Test
    public void eachStateShowsItsButtonsOnlyToTheUsersTheCodeNames() throws Exception {
        String id = saveHeader(header("900002", "3", "TWR-A", "2026-10-04"));
        advance(id, null);
        // A merely submitted assessment shows no buttons to user 900003 or to the outside user;
        // the next line verifies it so that 900003 gets Approve and Reject.
        assertEquals("", buttons(openFromList(open("900003", "Dedi Kurniawan").get(), id, 4)));
        assertEquals("", buttons(openFromList(open("USR0001", "Maya Rahma").get(), id, 4)));
        advance(id, 1);
        assertEquals("Approve Reject", buttons(openFromList(open("900003", "Dedi Kurniawan").get(), id, 4)));
        assertEquals("", buttons(openFromList(open("180017", "Kartika Sari").get(), id, 4)));
    }

    @Test
    public void offlineAVerifyIsPendingUntilTheNextSync() throws Exception {
        String id = saveHeader(header("900002", "3", "TWR-B", "2026-10-05"));
        advance(id, null);
        // The intent is captured while online so the same tap can rebuild the screen once the
        // network is switched off.
        Intent tap = openFromList(open("900001", "Budi Santoso").get(), id, 4).getIntent();

        network(false);
        PenilaianActivity screen = Robolectric.buildActivity(PenilaianActivity.class, tap).setup().get();
        press(screen, R.id.btnVerify);
        confirm(screen, "Verify Assessment?");
        // Offline, the verify is kept only in the local pending table with IsVerified 1; the
        // server row still shows 0.
        assertEquals("success save offline", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(1), pending(screen, id).IsVerified);
        assertEquals(0, state(id, "IsVerified"));

        network(true);
        // Reopening the list with the network back is what the test expects to send the pending
        // header; the pending entry must then disappear before the server shows IsVerified 1.
        open("900001", "Budi Santoso");
        waitFor(() -> pending(screen, id) == null);
        letRequestsUnderWayFinish();
        assertEquals(1, state(id, "IsVerified"));
    }

    /**
     * Returns the locally pending header for this id, or null when none is pending; the synced
     * case relies on that null.
     */
    private static hseHeaderEntity pending(PenilaianActivity screen, String id) {
        return Arrays.stream(AppDatabaseHSEHeader.getAppDatabase(screen).hseHeaderDao().loadPendingHeader())
                .filter(h -> id.equals(h.HSE_Assesment_ID)).findFirst().orElse(null);
    }

    /**
     * Asserting VISIBLE first makes a hidden button fail the test, because performClick would
     * still run the listener of a view that is gone.
     */
    private static void press(PenilaianActivity screen, int button) {
        View view = screen.findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    /**
     * Checks the question on the latest dialog and taps its positive button, then treats the
     * screen finishing as the sign that the action has completed.
     */
    private static void confirm(PenilaianActivity screen, String question) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
    }

    private static void suggest(PenilaianActivity screen, String text) {
        EditText suggestion = row(screen, HELM).findViewById(R.id.editTextCorrectiveSuggestion);
        suggestion.setText(text);
        // Sends DONE as the keyboard would after typing; the callers then wait for the text to
        // appear in the CorrectiveSuggestion column.
        suggestion.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The visible workflow buttons, once the user's role check has answered. */
    private static String buttons(PenilaianActivity screen) {
        // No single view change marks the end of the role check, so the method lets one second of
        // wall time pass before reading visibility.
        long settle = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settle);
        StringBuilder shown = new StringBuilder();
        int[] ids = {R.id.btnSubmitLock, R.id.btnAccept, R.id.btnVerify, R.id.btnApprove, R.id.btnReject};
        String[] names = {"Submit", "Accept", "Verify", "Approve", "Reject"};
        for (int i = 0; i < ids.length; i++) {
            // Names are joined with single spaces in a fixed order, for example "Approve Reject",
            // and the result is empty when no button is visible.
            if (screen.findViewById(ids[i]).getVisibility() == View.VISIBLE) shown.append(shown.length() == 0 ? "" : " ").append(names[i]);
        }
        return shown.toString();
    }

    /** Moves the assessment on as another device would: submitted, or verified with verified = 1. */
    private static void advance(String id, Integer verified) throws Exception {
        HSEHeaderEnt h = new HSEHeaderEnt();
        h.setIDAssessment(id);
        h.setStatus(true);
        h.setTanggal_Assesment("2026-10-01");
        h.setPengubah("900001");
        h.setKodeProyek("1435");
        h.setIsVerified(verified);
        post("REST/API/Transaction/HSEAssessment/SaveHeader", h);
    }

    private static Object state(String id, String column) {
        // HSE_Assesment_ID is matched as a number, so the id string is parsed; get(0) fails the
        // test if the server has no such row.
        return server.rows("SELECT * FROM Th_HSE_Assesment WHERE HSE_Assesment_ID = ?", Integer.parseInt(id)).get(0).get(column);
    }
}
