/*
 * Robolectric tests for scoring checklist items on the assessment screen against the shared stub
 * server. A header is saved on the server, findings are posted to chosen items, and the screen is
 * reached by tapping the assessment in the list. Tests click score radios in the tree and then
 * poll the server's detail rows or the Room cache. The filter box and the offline path are also
 * covered. The static helpers find rows, read server rows and post JSON, and the photo gallery
 * tests use some of them.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.data.HseAssessmentEntity;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.entity.hseItemEntity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreAssessmentTest extends AppTestSupport {
    /**
     * Tree labels; row() finds an item's row by matching its text exactly.
     */
    private static final String HELM = "Pekerja memakai helm dan sepatu keselamatan";
    private static final String HARNESS = "Pekerja di ketinggian memakai full body harness";
    private static final String RAPI = "Material tersusun rapi";

    @Test
    public void eachScoreAndSuggestionIsSavedOnTheServerAndTheTreeFilters() throws Exception {
        String id = saveHeader(header("900002", "1", "TWR-A", "2026-11-02"));
        // Detail IDs on the server for items 103 and 104 of this header.
        int helm = detail(id, 103), harness = detail(id, 104);
        // Only items that have a finding can be scored, so both get one first.
        addFinding(helm);
        addFinding(harness);
        // Seven is the row count of this header's tree.
        PenilaianActivity screen = openFromList(open("900002", "Citra Lestari").get(), id, 7);

        click(screen, HELM, R.id.radio_3);
        waitFor(() -> nilai(helm) == 3);
        click(screen, HARNESS, R.id.radio_1);
        waitFor(() -> nilai(harness) == 1);
        EditText suggestion = row(screen, HARNESS).findViewById(R.id.editTextCorrectiveSuggestion);
        // The suggestion box is visible for the item scored 1 and hidden for the one scored 3.
        assertEquals(View.VISIBLE, suggestion.getVisibility());
        assertEquals(View.GONE, row(screen, HELM).findViewById(R.id.editTextCorrectiveSuggestion).getVisibility());
        suggestion.setText("Sediakan angkur harness");
        // The Done action on the keyboard is what sends the suggestion to the server.
        suggestion.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "Sediakan angkur harness".equals(detailRow(harness, "CorrectiveSuggestion")));
        // Saving the suggestion must leave the score at 1.
        assertEquals(1, nilai(harness));
        // Cleared so that the toast checked below can only come from the clear.
        ShadowToast.reset();
        click(screen, HELM, R.id.radio_button_option_clear);
        // Clear stores 0 as the score.
        waitFor(() -> nilai(helm) == 0);
        // Waits for requests in flight so that the latest toast is final.
        letRequestsUnderWayFinish();
        assertEquals("success save", ShadowToast.getTextOfLatestToast());

        typeFilter(screen, "harness");
        // With "harness" typed, three rows remain, and the scored radio keeps its state.
        waitFor(() -> tree(screen).getAdapter().getItemCount() == 3);
        assertEquals("Filtered: harness", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) row(screen, HARNESS).findViewById(R.id.radio_1)).isChecked());
    }

    @Test
    public void unscoredItemsShowClearAtEveryLevelAndOnlyItemsWithAFindingCanBeScored() throws Exception {
        String id = saveHeader(header("900002", "5", "TWR-B", "2026-11-03"));
        addFinding(detail(id, 517));
        PenilaianActivity screen = openFromList(open("900002", "Citra Lestari").get(), id, 15);

        // Levels 0 through 7: every level has Clear checked and enabled, and radio_1 and radio_4
        // are enabled only at level 7.
        for (int level = 0; level <= 7; level++) {
            View item = row(screen, "Butir tingkat " + level);
            RadioButton clear = item.findViewById(R.id.radio_button_option_clear);
            assertTrue("Clear at level " + level, clear.isChecked());
            assertTrue(clear.isEnabled());
            assertEquals("level " + level, level == 7, item.findViewById(R.id.radio_4).isEnabled());
            assertEquals(level == 7, item.findViewById(R.id.radio_1).isEnabled());
        }
    }

    @Test
    public void offlineTheTreeComesFromRoomAndScoresWaitForTheSync() throws Exception {
        String id = saveHeader(header("900002", "2", "TWR-A", "2026-11-04"));
        int rapi = detail(id, 203);
        addFinding(rapi);
        PenilaianActivity first = openFromList(open("900002", "Citra Lestari").get(), id, 4);
        // The offline run reads Room, so the four rows must be cached before the network goes.
        waitFor(() -> AppDatabaseHSEItem.getAppDatabase(first).hseItemDao().loadAllByParentID(id).length == 4);
        // The intent is reused to build the same screen again once offline.
        Intent tap = first.getIntent();
        first.finish();

        network(false);
        PenilaianActivity screen = Robolectric.buildActivity(PenilaianActivity.class, tap).setup().get();
        waitFor(() -> tree(screen) != null && tree(screen).getAdapter().getItemCount() == 4);
        click(screen, RAPI, R.id.radio_2);
        // Offline, the score stays in Room marked as pending, and the server still holds 0.
        assertEquals("success save offline", ShadowToast.getTextOfLatestToast());
        hseItemEntity cached = AppDatabaseHSEItem.getAppDatabase(screen).hseItemDao().queryHSEItemExisting(String.valueOf(rapi));
        assertEquals(Integer.valueOf(2), cached.Nilai);
        assertTrue(cached.isSyncPending);
        assertEquals(0, nilai(rapi));
        typeFilter(screen, "rapi");
        waitFor(() -> tree(screen).getAdapter().getItemCount() == 3);

        network(true);
        open("900002", "Citra Lestari");
        // The sync clears the pending flag once the score is on the server.
        waitFor(() -> !AppDatabaseHSEItem.getAppDatabase(screen).hseItemDao().queryHSEItemExisting(String.valueOf(rapi)).isSyncPending);
        assertEquals(2, nilai(rapi));
    }

    /** Taps the assessment's row in the list and waits for its checklist tree. */
    static PenilaianActivity openFromList(HSEListActivity list, String id, int treeRows) {
        RecyclerView rows = list.findViewById(R.id.recycler_view_hse_list);
        // The list loads in the background; the assessment must be in listItems before its
        // position is searched.
        waitFor(() -> list.listItems.stream().anyMatch(h -> id.equals(h.HSE_Assesment_ID)));
        int position = 0;
        while (!id.equals(list.listItems.get(position).HSE_Assesment_ID)) position++;
        // An effectively final copy for the lambda below.
        int at = position;
        // Scrolling makes the recycler bind a holder at that position so its view can be clicked.
        rows.scrollToPosition(at);
        waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.listhsecontainer).performClick();
        // The click only records the started intent; the test builds that activity itself.
        PenilaianActivity screen = Robolectric.buildActivity(PenilaianActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> tree(screen) != null && tree(screen).getAdapter().getItemCount() == treeRows);
        return screen;
    }

    static RecyclerView tree(PenilaianActivity screen) {
        ViewGroup container = screen.getSupportFragmentManager().findFragmentByTag("fragmentIsiPenilaian").getView().findViewById(R.id.container);
        // Returns null until the fragment has added the tree to its container; callers poll for
        // that.
        return container.getChildCount() == 0 ? null : (RecyclerView) container.getChildAt(0);
    }

    /** The tree's row showing this item, after laying the whole tree out (the host's screen is short). */
    static View row(PenilaianActivity screen, String name) {
        RecyclerView tree = tree(screen);
        // A 40000-pixel-tall layout binds every row at once, so rows below the screen can be
        // found.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 40000);
        for (int i = 0; i < tree.getChildCount(); i++) {
            TextView label = tree.getChildAt(i).findViewById(R.id.node_name_view);
            if (name.equals(label.getText().toString())) return tree.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    static void click(PenilaianActivity screen, String item, int radio) {
        View button = row(screen, item).findViewById(radio);
        assertTrue(button.isEnabled());
        button.performClick();
        // Runs the main-looper work the click posted, such as the save request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text and pauses as a user does: the fragment filters once a second has passed on the clock it reads. */
    private static void typeFilter(PenilaianActivity screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.filter_editText)).setText(text);
        // Both clocks are advanced, the real one by sleeping and the looper's by idleFor, since
        // the filter waits a second.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The last non-null network seen; network(true) puts it back, and stays offline if none was
     * ever saved.
     */
    private static NetworkInfo connected;

    static void network(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (cm.getActiveNetworkInfo() != null) connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }

    static int detail(String header, int item) {
        // get(0) throws when the header has no detail row for the item.
        return ((Number) server.rows("SELECT HSE_Assesment_Detail_ID FROM Td_HSE_Assesment WHERE Th_HSE_Assesment_ID = ? AND ID_Item = ?",
                Integer.parseInt(header), item).get(0).get("HSE_Assesment_Detail_ID")).intValue();
    }

    static Object detailRow(int detail, String column) {
        return server.rows("SELECT * FROM Td_HSE_Assesment WHERE HSE_Assesment_Detail_ID = ?", detail).get(0).get(column);
    }

    static int nilai(int detail) {
        return ((Number) detailRow(detail, "Nilai")).intValue();
    }

    /** A finding on the item, made on the server as the findings screen's sync would (findings have their own job). */
    static void addFinding(int detail) throws Exception {
        post("REST/API/Transaction/HSEAssessment/SaveDetailTemuan",
                new HseAssessmentEntity.TemuanInqEntSave(0, detail, "Temuan uji", "170012", true, null, "900002", "token-900002"));
    }

    static void post(String path, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request, and the body must report IsSucceed true.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"IsSucceed\":true"));
    }
}
