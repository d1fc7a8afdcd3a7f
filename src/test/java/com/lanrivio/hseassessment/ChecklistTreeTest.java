/*
 * Checks the checklist tree that MainActivity shows and the menu actions on it, by reading the
 * visible rows of its RecyclerView after each action. Menu items are fired through the Robolectric
 * shadow, and rows are found by the text of node_name_view. Before each read the tree is laid out
 * 20000 px tall, so every adapter item gets a bound child; rows() asserts that the child and item
 * counts match. Tests cover expanding and collapsing all levels or one level, and selection
 * spreading from checked leaves to their heading.
 */
package com.lanrivio.hseassessment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 15: MainActivity shows list_tree.json as a three-level tree and its menu acts on the tree. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTreeTest {
    private MainActivity activity;
    private RecyclerView tree;

    @Before
    public void openTree() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tree is the first child that MainActivity adds to the container view.
        tree = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void theMenuExpandsAndCollapsesAllOrOneLevelOfTheAssetsTree() {
        // At start only the three top headings are shown.
        assertEquals(Arrays.asList("Housekeeping", "Personal protective equipment", "Fire safety"), rows());

        menu(R.id.expand_all);
        List<String> all = rows();
        assertEquals(15, all.size());
        assertEquals(Arrays.asList("Housekeeping", "Work area", "Walkways are free of obstruction", "Materials are stacked safely", "Waste"),
                all.subList(0, 5));
        assertEquals("Extinguishers are accessible and inspected", all.get(14));

        // Collapsing one level closes only the deepest open level, leaving the 3 headings and
        // their 5 second-level groups: 8 rows.
        menu(R.id.collapse_level);
        assertEquals(Arrays.asList("Housekeeping", "Work area", "Waste", "Personal protective equipment", "Basic PPE", "Work at height",
                "Fire safety", "Extinguishers"), rows());

        menu(R.id.collapse_all);
        assertEquals(3, rows().size());

        // a tap on a heading opens it; expand level then opens the second level under the open headings only
        row("Housekeeping").performClick();
        // Tapping a heading opens only its own second level; expand_level then opens the level
        // below, under open headings only, so the other headings stay closed.
        assertEquals(Arrays.asList("Housekeeping", "Work area", "Waste", "Personal protective equipment", "Fire safety"), rows());
        menu(R.id.expand_level);
        assertEquals(Arrays.asList("Housekeeping", "Work area", "Walkways are free of obstruction", "Materials are stacked safely",
                "Waste", "Waste bins are available and emptied", "Personal protective equipment", "Fire safety"), rows());
    }

    @Test
    public void checkedItemsSelectTheirHeadingWhenAllSiblingsAreCheckedAndTheMenuShowsTheSelection() {
        menu(R.id.expand_all);
        check("Walkways are free of obstruction");
        menu(R.id.show_select_node);
        // The selection toast lists each name followed by a comma, so even a single entry ends
        // with one.
        assertEquals("You have selected: Walkways are free of obstruction,", ShadowToast.getTextOfLatestToast());

        check("Materials are stacked safely");
        menu(R.id.show_select_node);
        // Once both leaves under "Work area" are checked, the heading itself becomes selected and
        // is listed before its children.
        assertEquals("You have selected: Work area,Walkways are free of obstruction,Materials are stacked safely,",
                ShadowToast.getTextOfLatestToast());

        menu(R.id.select_all);
        menu(R.id.show_select_node);
        // With all 15 rows selected, the toast names the first five and sums up the other 10 as
        // "...and 10 more.".
        assertEquals("You have selected: Housekeeping,Work area,Walkways are free of obstruction,Materials are stacked safely,Waste,"
                + "...and 10 more.", ShadowToast.getTextOfLatestToast());

        menu(R.id.deselect_all);
        menu(R.id.show_select_node);
        assertEquals("You have selected: ", ShadowToast.getTextOfLatestToast());
    }

    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
    }

    private void check(String name) {
        row(name).findViewById(R.id.checkBox).performClick();
    }

    private View row(String name) {
        // Laying out first ensures the named row is a bound child; a row that is not shown ends in
        // an AssertionError.
        layOut();
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.node_name_view)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** The names of the rows the tree shows, top to bottom (laid out tall enough for every row). */
    private List<String> rows() {
        layOut();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            names.add(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString());
        }
        // If the adapter holds more items than laid-out children, the tall layout still cut rows
        // off, and the comparison fails instead of returning a short list.
        assertEquals(tree.getAdapter().getItemCount(), names.size());
        return names;
    }

    private void layOut() {
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 20000);
    }
}
