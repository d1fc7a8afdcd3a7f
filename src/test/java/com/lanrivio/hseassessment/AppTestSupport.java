/*
 * Drives the app against a local stub server under Robolectric. The server lives for the whole
 * test class. Before each test, the static database singletons and the FileProvider cache are
 * dropped and permissions are granted. After each test, waitFor runs until no Volley request is
 * under way, the main looper is idle and no service start is pending. waitFor is the pump the
 * tests depend on: it alternates running started sync services on worker threads with idling the
 * main looper.
 */
package com.lanrivio.hseassessment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.database.AppDatabaseHSEPictureItem;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.hseassessment.service.SyncServiceIntent;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** Plays the parts of the company's other app and of Android for the tests: the login extras, the services, the main looper. */
public abstract class AppTestSupport {
    /**
     * Shared by every test in the class; a subclass may replace it, and stopServer stops whichever
     * instance is current.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Integer.getInteger("stub.port", 0));
    }

    /** Each test is a new app process on a new device: no database or FileProvider held from the last one, permissions granted. */
    @Before
    public void newAppProcess() {
        for (Class<?> db : new Class<?>[]{AppDatabaseHSEHeader.class, AppDatabaseHSEItem.class, AppDatabaseHSEPictureItem.class}) {
            // Sets each database class's static instance field to null, so no database object from
            // the previous test is still held there.
            ReflectionHelpers.setStaticField(db, "instance", null);
        }
        // FileProvider's static cache would otherwise outlive the Application that Robolectric
        // rebuilds for each test, so it is emptied here too.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A test's screens may still wait on the server when it ends: those requests, and what their answers start, finish here, not in the next test's new process. */
    @After
    public void letRequestsUnderWayFinish() {
        waitFor(() -> requestsUnderWay() == 0 && shadowOf(Looper.getMainLooper()).isIdle()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null);
    }

    private static int requestsUnderWay() {
        RequestQueue queue = ReflectionHelpers.getStaticField(AppController.class, "requestQueue");
        if (queue == null) return 0;
        Set<?> current = ReflectionHelpers.getField(queue, "mCurrentRequests");
        // Volley's own threads add and remove requests while holding a lock on this same set, so
        // the size is read under that lock too.
        synchronized (current) {
            return current.size();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the app as the company's other app does, for project 1435. */
    protected ActivityController<HSEListActivity> open(String nik, String nama) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HSEListActivity.class)
                .putExtra("nik", nik).putExtra("email", nik + "@example.com").putExtra("token", "token-" + nik)
                .putExtra("nama", nama).putExtra("projectid", "1435").putExtra("projectname", "Gedung Kantor Pusat")
                .putExtra("url", server.url());
        return Robolectric.buildActivity(HSEListActivity.class, intent).setup();
    }

    /** Runs the main looper and every started SyncServiceIntent (on a worker thread, as IntentService does) until done() or 20 s. */
    protected static void waitFor(BooleanSupplier done) {
        // The deadline is 20 000 ms after the call. The condition is checked before anything runs,
        // so a condition that is already true returns at once after one final idle.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Services run first, so whatever they post to the main thread is run by the idle that
            // follows.
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void runStartedServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        // Drains every pending start, including starts made by a service while it ran, since each
        // is taken again from the queue.
        while ((intent = app.getNextStartedService()) != null) {
            IntentServiceController<SyncServiceIntent> service = Robolectric.buildIntentService(SyncServiceIntent.class, intent).create();
            // A separate copy is needed because the lambda may capture only effectively final
            // locals, and the loop reassigns intent.
            Intent started = intent;
            Thread worker = new Thread(() -> {
                // The worker gets its own Looper, as IntentService's handler thread has one, so
                // code running there can create Handlers.
                Looper.prepare();
                try {
                    // onHandleIntent is protected on IntentService, so it is called reflectively
                    // on the service already created.
                    Method onHandleIntent = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                    onHandleIntent.setAccessible(true);
                    onHandleIntent.invoke(service.get(), started);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
            worker.start();
            // Idling the main looper while waiting lets the service hand work to the main thread
            // and wait for it without hanging.
            while (worker.isAlive()) {
                shadowOf(Looper.getMainLooper()).idle();
                try { worker.join(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
            service.destroy();
        }
    }

    /** Creates an assessment on the server as another device would, through the app's own request model. */
    protected static String saveHeader(HSEHeaderEnt header) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "REST/API/Transaction/HSEAssessment/SaveHeader").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new Gson().toJson(header).getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer's VarOutput field holds the new assessment's id, returned as a string.
        return new Gson().fromJson(answer, com.google.gson.JsonObject.class).get("VarOutput").getAsString();
    }

    /**
     * Uses the same token form ("token-" plus the NIK) and project code as open(), and sets
     * IsAssessmentProyek to 0.
     */
    protected static HSEHeaderEnt header(String nik, String type, String tower, String date) {
        HSEHeaderEnt h = new HSEHeaderEnt();
        h.setMh_HSE_Assesment_ID(type);
        h.setTanggal_Assesment(date);
        h.setPengubah(nik);
        h.setTokenID("token-" + nik);
        h.setKodeProyek("1435");
        h.setM_Zona_ID(tower);
        h.setIsAssessmentProyek(0);
        return h;
    }
}
