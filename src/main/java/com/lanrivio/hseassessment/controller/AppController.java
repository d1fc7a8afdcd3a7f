package com.lanrivio.hseassessment.controller;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.entity.commonEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.interfaces.VolleyCallbackSync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;

/**
 * Volley client for the company server. Every call POSTs JSON to the session's urlConfig + path
 * and gets back {"IsSucceed", "Message", "VarOutput"}; callbacks arrive on the main thread.
 * Network and server errors are shown as a toast, since the callbacks have no error method.
 */
public class AppController {
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private static RequestQueue requestQueue;

    /**
     * Sends [{"Params": parameter, "ParamsValue": value}, ...] and hands the "Table" rows of the
     * Message JSON to onSuccess.
     */
    public void InqGeneralNew(Context context, ArrayList<commonEntity> params, final VolleyCallback callback, String path) {
        final Context appContext = context.getApplicationContext();
        JSONArray body = new JSONArray();
        try {
            for (commonEntity param : params) {
                JSONObject item = new JSONObject();
                item.put("Params", param.parameter);
                item.put("ParamsValue", param.value);
                body.put(item);
            }
        } catch (JSONException e) {
            Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        post(appContext, path, body.toString(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray rows;
                try {
                    if (!response.optBoolean("IsSucceed")) {
                        Toast.makeText(appContext, response.optString("Message"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    rows = new JSONObject(response.getString("Message")).getJSONArray("Table");
                } catch (JSONException e) {
                    Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                callback.onSuccess(rows);
            }
        });
    }

    /**
     * Sends the JSON object as given; onSave gets VarOutput ("null" when nothing was saved) and
     * Message.
     */
    public void SaveGeneralObject(Context context, String json, final VolleyCallback callback, String path) {
        final Context appContext = context.getApplicationContext();
        post(appContext, path, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String output;
                String message;
                try {
                    output = response.getString("VarOutput");
                    message = response.getString("Message");
                } catch (JSONException e) {
                    Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                callback.onSave(output, message);
            }
        });
    }

    /**
     * Sends the JSON object as given; onSave gets IsSucceed and Message.
     */
    public void SyncGeneralObject(Context context, String json, final VolleyCallbackSync callback, String path) {
        final Context appContext = context.getApplicationContext();
        post(appContext, path, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                boolean isSucceed;
                String message;
                try {
                    isSucceed = response.getBoolean("IsSucceed");
                    message = response.getString("Message");
                } catch (JSONException e) {
                    Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                callback.onSave(isSucceed, message);
            }
        });
    }

    public static synchronized RequestQueue getRequestQueue(Context appContext) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }

    private void post(final Context appContext, String path, final String body, final Response.Listener<JSONObject> listener) {
        String url = new SessionManager(appContext).getUrlConfig() + path;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, (JSONObject) null, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(appContext, "Error Response " + error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            // The body is sent as given, which also lets InqGeneralNew send a JSON array.
            @Override
            public byte[] getBody() {
                return body.getBytes(StandardCharsets.UTF_8);
            }
        };
        // Uploads carry Base64 images, so allow a long answer time and no automatic resend.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue(appContext).add(request);
    }
}
