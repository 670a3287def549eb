package com.branevan.game.data.net;

import android.app.Application;
import android.os.Looper;

import com.branevan.game.data.bean.BaseData;
import com.branevan.game.data.bean.MantleResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.BackendServer;
import unnamed.DataCallback;
import unnamed.JsonCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business SDK's backend calls against the backend stand-in: the start requests get the config
 * and are kept; the user's mode (web game or market audit, ads shielded or not) is the backend's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RequestNetDataTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start();
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    @Test
    public void startRequestGetsTheConfigAndTheBackendKeepsIt() throws Exception {
        int before = backend.reports(RequestNetData.PATH_REQUEST).size();
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        RequestNetData.INSTANCE.request(new JSONObject().put("k", "v"), new JsonCallback() {
            @Override
            public void callback(JSONObject jsonObject) {
                answer.set(jsonObject);
            }
        });
        JSONObject got = await(answer);
        assertNotNull(got);
        assertEquals(200, got.getInt("code"));
        assertTrue(new JSONObject(got.getString("data")).has("componentConfig"));
        assertEquals(before + 1, backend.reports(RequestNetData.PATH_REQUEST).size());
        assertEquals("{\"k\":\"v\"}", backend.reports(RequestNetData.PATH_REQUEST).get(before).body);
    }

    private MantleResponse.Bean mode() throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        RequestNetData.INSTANCE.request(new DataCallback() {
            @Override
            public void callback(BaseData data) {
                answer.set(data == null ? "none" : data);
            }
        });
        Object got = await(answer);
        assertTrue(got instanceof MantleResponse);
        return ((MantleResponse) got).getData();
    }

    @Test
    public void modeIsTheBackendsAnswer() throws Exception {
        backend.setMarketAudit(true);
        backend.setAdvertShield(false);
        MantleResponse.Bean audit = mode();
        assertTrue(audit.getCloudsMantle());
        assertFalse(audit.getVoidBound());

        backend.setMarketAudit(false);
        backend.setAdvertShield(true);
        MantleResponse.Bean game = mode();
        assertFalse(game.getCloudsMantle());
        assertTrue(game.getVoidBound());
    }

    @Test
    public void noBackendGivesAnEmptyAnswer() throws Exception {
        String url = System.getProperty(BackendServer.BACKEND_PROPERTY);
        System.setProperty(BackendServer.BACKEND_PROPERTY, "http://127.0.0.1:1");
        try {
            AtomicReference<JSONObject> answer = new AtomicReference<>();
            RequestNetData.INSTANCE.request(new JSONObject(), answer::set);
            assertEquals(0, await(answer).length());
            AtomicReference<Object> mode = new AtomicReference<>();
            RequestNetData.INSTANCE.request(data -> mode.set(data == null ? "none" : data));
            assertEquals("none", await(mode));
        } finally {
            System.setProperty(BackendServer.BACKEND_PROPERTY, url);
        }
    }
}
