package com.talratra.guang.statistics.cache;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventStore;

/**
 * The SDK's statistics cache: events saved while they may not be sent yet, sent in order on flush through the
 * event store, each stamped with the current session id (the last one enqueued).
 */
public class StatCacheManager {
    private static volatile StatCacheManager instance;

    private final EventStore store;
    private final List<Object[]> events = new ArrayList<>();
    private String sessionId;

    private StatCacheManager(Context context) {
        store = new EventStore(context);
    }

    public static StatCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatCacheManager.class) {
                if (instance == null) {
                    instance = new StatCacheManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void save(String event, JSONObject data) {
        events.add(new Object[]{event, data});
    }

    public synchronized void enqueue(String sessionId) {
        this.sessionId = sessionId;
    }

    public synchronized void flush() {
        for (Object[] event : events) {
            JSONObject data = event[1] != null ? (JSONObject) event[1] : new JSONObject();
            try {
                if (sessionId != null) data.put("session_id", sessionId);
            } catch (JSONException ignored) {
            }
            store.postEvent((String) event[0], data);
        }
        events.clear();
    }
}
