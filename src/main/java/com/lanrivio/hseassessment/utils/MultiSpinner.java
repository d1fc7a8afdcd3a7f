/*
 * Turns a Spinner into a multi-select. setItems stores a copy of the labels, plus a flag array of
 * the same length with every flag false. A click opens an AlertDialog that edits that same array
 * directly. Both OK and back end in onChoiceDone, which joins the chosen labels with ", ", shows
 * them through a one-entry adapter, and passes the array to the listener.
 */
package com.lanrivio.hseassessment.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that opens a multi-choice list of its items and shows the chosen ones, or allText
 * while none is chosen. The listener hears the choice each time the list closes.
 */
public class MultiSpinner extends Spinner {
    private List<String> items;
    private boolean[] selected;
    private String allText;
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items, String allText, MultiSpinnerListener listener) {
        // The list is copied, so later changes to the caller's list cannot push the labels out of
        // step with the flags.
        this.items = new ArrayList<>(items);
        this.allText = allText;
        this.listener = listener;
        // Every call resets all choices to false.
        selected = new boolean[items.size()];
        showText(allText);
    }

    @Override
    public boolean performClick() {
        // Before setItems there is nothing to choose, so the normal spinner popup opens.
        if (items == null) {
            return super.performClick();
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new CharSequence[0]), selected,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Flags change the moment a box is ticked. Closing with back keeps
                                // them too, since the dialog has no undo.
                                selected[which] = isChecked;
                            }
                        })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel rather than dismiss, so OK also reaches the cancel listener and
                        // onChoiceDone.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onChoiceDone();
                    }
                })
                .show();
        return true;
    }

    private void onChoiceDone() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(items.get(i));
            }
        }
        showText(text.length() > 0 ? text.toString() : allText);
        // The listener gets the live array, not a copy. For example, items A, B, C with B and C
        // ticked show "B, C" and pass {false, true, true}.
        listener.onItemsSelected(selected);
    }

    private void showText(String text) {
        // A one-entry adapter is how the spinner displays text that is not one of its items.
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }
}
