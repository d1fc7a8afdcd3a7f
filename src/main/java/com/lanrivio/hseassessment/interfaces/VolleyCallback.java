/*
 * Callback with two hooks: one for a JSONArray result, and one for an output string plus a
 * message.
 */
package com.lanrivio.hseassessment.interfaces;

import org.json.JSONArray;

public interface VolleyCallback {
    void onSuccess(JSONArray result);
    void onSave(String output, String message);
}
