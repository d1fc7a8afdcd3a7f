/*
 * Stores the login session and the current project in one private SharedPreferences file, and
 * reads them back under fixed keys. createLoginSession writes all the user fields in a single
 * edit, while each setter writes one key. RemoveSession clears the whole file, stored server URL
 * included, so getUrlConfig falls back to the default after a logout. Every write uses commit,
 * which blocks until the values are saved.
 */
package com.lanrivio.hseassessment.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The logged-in user and the chosen project. Kept in SharedPreferences, so every instance sees the
 * same values.
 */
public class SessionManager {
    /**
     * The preference file name; changing it leaves every stored session and setting behind in the
     * old file.
     */
    private static final String PREF_NAME = "HSEAssessmentSession";
    private static final String KEY_IS_LOGIN = "IsLoggedIn";
    private static final String KEY_NIK = "nik";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_ROLE = "role";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_NAMA = "nama";
    private static final String KEY_KODE_PROYEK = "kodeProyek";
    private static final String KEY_NAMA_PROYEK = "namaProyek";
    private static final String KEY_URL_CONFIG = "urlConfig";
    /**
     * getUrlConfig returns this until setUrlConfig stores another value, and again after
     * RemoveSession.
     */
    private static final String DEFAULT_URL_CONFIG = "http://testcis.example/";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * isLogin is stored exactly as passed. The project code, project name and URL keys are not
     * touched, so they survive a new login.
     */
    public void createLoginSession(boolean isLogin, String nik, String email, String role, String token, String nama) {
        pref.edit()
                .putBoolean(KEY_IS_LOGIN, isLogin)
                .putString(KEY_NIK, nik)
                .putString(KEY_EMAIL, email)
                .putString(KEY_ROLE, role)
                .putString(KEY_TOKEN, token)
                .putString(KEY_NAMA, nama)
                .commit();
    }

    public void RemoveSession() {
        pref.edit().clear().commit();
    }

    /**
     * The NIK of the logged-in user, or "" when nobody is logged in.
     */
    public String isNikUserLoggedIn() {
        return pref.getString(KEY_NIK, "");
    }

    /**
     * The map holds only the nik key. It maps to null when nobody is logged in, whereas
     * isNikUserLoggedIn gives "" in that case.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_NIK, pref.getString(KEY_NIK, null));
        return user;
    }

    public String getUserToken() {
        return pref.getString(KEY_TOKEN, null);
    }

    public String getUserName() {
        return pref.getString(KEY_NAMA, null);
    }

    public String getUserEmail() {
        return pref.getString(KEY_EMAIL, null);
    }

    public String getKodeProyek() {
        return pref.getString(KEY_KODE_PROYEK, null);
    }

    public void setKodeProyek(String kodeProyek) {
        pref.edit().putString(KEY_KODE_PROYEK, kodeProyek).commit();
    }

    public void setNamaProyek(String namaProyek) {
        pref.edit().putString(KEY_NAMA_PROYEK, namaProyek).commit();
    }

    /**
     * The server's base URL, ending in "/"; request paths are appended to it.
     */
    public String getUrlConfig() {
        return pref.getString(KEY_URL_CONFIG, DEFAULT_URL_CONFIG);
    }

    public void setUrlConfig(String urlConfig) {
        pref.edit().putString(KEY_URL_CONFIG, urlConfig).commit();
    }
}
