// Stand-in for the app's backend (the game business server that RequestNetData, GameNetSdk and the
// JSON pages call), which cannot be had: a small HTTP server on this machine (JDK httpserver).
// It serves the config and user data the app reads from its data file (config.json beside this
// class), the user's mode, the audit home's tabs and JSON pages and the game page, and keeps every report the app
// posts. Tests and README's start command start it; it points the app at itself through the system
// property GameNetSdk.BACKEND_PROPERTY ("zycz.backend").
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Setting: start in market-audit mode ("true") or normal web-game mode (default). */
    public static final String AUDIT_PROPERTY = "zycz.backend.audit";
    /** Setting: shield ads ("true") or not (default). */
    public static final String AD_SHIELD_PROPERTY = "zycz.backend.adShield";
    public static final String BACKEND_PROPERTY = "zycz.backend";

    /** One request the app sent: its path and body. */
    public static final class Report {
        public final String path;
        public final String body;

        Report(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private static BackendServer running;

    private final HttpServer server;
    private final JSONObject data;
    private final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean marketAudit;
    private volatile boolean advertShield;

    private BackendServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        this.marketAudit = Boolean.getBoolean(AUDIT_PROPERTY);
        this.advertShield = Boolean.getBoolean(AD_SHIELD_PROPERTY);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on a free local port (once per process) and points the app at it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                running = new BackendServer(http, loadData());
                http.start();
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(BACKEND_PROPERTY, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setMarketAudit(boolean audit) {
        marketAudit = audit;
    }

    public void setAdvertShield(boolean shield) {
        advertShield = shield;
    }

    /** What the app posted so far, oldest first. */
    public List<Report> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public List<Report> reports(String path) {
        List<Report> out = new ArrayList<>();
        for (Report r : reports()) {
            if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    private static JSONObject loadData() throws IOException, JSONException {
        try (InputStream in = BackendServer.class.getResourceAsStream("config.json")) {
            if (in == null) throw new IOException("config.json missing");
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        try {
            if (path.contains("/api/")) {
                reports.add(new Report(path, body));
                send(exchange, 200, "application/json", answer(path, body).toString());
            } else {
                send(exchange, 200, "text/html; charset=utf-8", gamePage());
            }
        } catch (JSONException e) {
            send(exchange, 500, "application/json", "{\"code\":500}");
        }
    }

    private JSONObject answer(String path, String body) throws JSONException {
        JSONObject reply = new JSONObject().put("code", 200).put("msg", "ok");
        switch (path) {
            case "/api/mantle":
                // the user's mode: ads shielded (voidBound) and market audit (cloudsMantle)
                return reply.put("data", new JSONObject().put("voidBound", advertShield).put("cloudsMantle", marketAudit));
            case "/api/request":
                // the app's config and user data, as a JSON text in "data"
                return reply.put("data", data.getJSONObject("config").toString());
            case "/api/attribution":
                // the user's attribution: a nature user (the mode then comes from /api/mantle), no channel
                return reply.put("natureUser", data.getJSONObject("attribution").getBoolean("natureUser"))
                        .put("channel", data.getJSONObject("attribution").getString("channel"));
            case "/api/meteor/material":
                // an in-house ("meteor") ad for the requested position, as a JSON text in "data"
                return reply.put("data", data.getJSONObject("meteorAd").toString());
            case "/api/audit/page":
                // a JSON page of the audit home, by the name in the request's "page"
                JSONObject page = data.getJSONObject("pages").optJSONObject(new JSONObject(body).optString("page"));
                return page == null ? reply.put("code", 404).put("msg", "no such page") : reply.put("data", page);
            case "/api/audit/tabs":
                // "{backend}" in a tab's address stands for this server
                return reply.put("tabs", new org.json.JSONArray(
                        data.getJSONArray("auditTabs").toString().replace("{backend}", baseUrl())));
            default:
                // reports (events, tracks, states, network changes): kept, acknowledged
                return reply;
        }
    }

    private String gamePage() throws JSONException {
        return data.getString("gamePage");
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: prints its URL and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

}
