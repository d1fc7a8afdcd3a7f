/*
 * Single-method callback that reports a Boolean status and a String pesan; the Boolean may be
 * null.
 */
package com.lanrivio.hseassessment.interfaces;

public interface VolleyCallbackSync {
    void onSave(Boolean status, String pesan);
}
