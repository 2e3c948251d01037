/*
 * Stand-in for the IPTV portal's REST API (the Stalker-style sign-in service / set-top box portal at
 * https://tv-service.example/stalker_portal/, see tv.ixmevo.air_link.model.api.Api), used by tests and
 * the start command. The app reaches it as a proxy: plain HTTP on PORT (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=PORT) and HTTPS through CONNECT tunnels on TLS_PORT (-Dhttps.proxyHost=127.0.0.1
 * -Dhttps.proxyPort=TLS_PORT) into a TLS server whose key and certificate are the keystore named by
 * javax.net.ssl.trustStore (made by build-resources.sh). /stalker_portal/... paths are answered over
 * HTTPS only, from the data file (stubs/portal/portal-data.json, or the file named by -Dportal.data);
 * any other path or host (channel logos, film covers, streams) gets a small placeholder PNG.
 */
package stubs.portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {

    public static final int DEFAULT_PORT = 18089;
    public static final int DEFAULT_TLS_PORT = 18088;

    private static final String API = "/stalker_portal/api/v2/";
    private static final String TOKEN = "/stalker_portal/auth/token";
    private static final String APK = "/stalker_portal/apk/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final PortalData data;
    private final HttpServer server;
    private final HttpsServer tls;
    private final ServerSocket tunnel;
    private final ExecutorService executor;
    /** access token -> user id */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** user id -> favourite channel ids */
    private final Map<Integer, Set<Integer>> favorites = new ConcurrentHashMap<>();
    /** user id -> queued {type, msg} */
    private final Map<Integer, Queue<String[]>> messages = new HashMap<>();
    /** one-shot {path prefix, code} overrides */
    private final List<Object[]> failures = new ArrayList<>();
    private byte[] png;

    private PortalServer(int port, int tlsPort, PortalData data) throws Exception {
        this.data = data;
        for (PortalData.User u : data.users) favorites.put(u.id, new LinkedHashSet<>(u.favorites));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "portal-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        tls.createContext("/", this::handle);
        tls.setExecutor(executor);
        tls.start();
        tunnel = new ServerSocket(tlsPort, 50, InetAddress.getLoopbackAddress());
        executor.execute(() -> {
            while (!tunnel.isClosed()) {
                try {
                    Socket client = tunnel.accept();
                    executor.execute(() -> connect(client));
                } catch (IOException ignored) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts the portal on 127.0.0.1:port (0 picks a free port, see getPort()) and its CONNECT tunnels on tlsPort. */
    public static PortalServer start(int port, int tlsPort) {
        try {
            String file = System.getProperty("portal.data", "stubs/portal/portal-data.json");
            return new PortalServer(port, tlsPort, PortalData.load(Paths.get(file)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Queues a message that users/{userId}/message/ hands out once (type "send_msg" or "reboot"). */
    public void queueMessage(int userId, String type, String msg) {
        synchronized (messages) {
            messages.computeIfAbsent(userId, k -> new ArrayDeque<>()).add(new String[]{type, msg});
        }
    }

    /** The next request whose path starts with pathPrefix (e.g. "/stalker_portal/api/v2/tv-genres") answers code (0: a broken status line). */
    public void failNext(String pathPrefix, int code) {
        synchronized (failures) {
            failures.add(new Object[]{pathPrefix, code});
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        PortalServer s = start(port, args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_TLS_PORT);
        System.out.println("portal stand-in on http://127.0.0.1:" + s.getPort() + ", CONNECT on " + s.tunnel.getLocalPort());
        Thread.currentThread().join();
    }

    /** A CONNECT tunnel: answers the proxy request, then pipes the bytes both ways to the TLS server. */
    private void connect(Socket client) {
        try (Socket c = client; Socket s = new Socket(InetAddress.getLoopbackAddress(), tls.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            int state = 0;
            int b;
            while (state < 4 && (b = in.read()) != -1) {
                state = b == (state % 2 == 0 ? '\r' : '\n') ? state + 1 : b == '\r' ? 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Future<?> back = executor.submit(() -> pipe(s, c));
            pipe(c, s);
            back.get();
        } catch (Exception ignored) {
            // the app closed the connection
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side closed
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            Integer failure = takeFailure(path);
            if (path.startsWith("/stalker_portal/") && !(ex instanceof HttpsExchange)) {
                json(ex, 403, error("https required"));
            } else if (failure != null) {
                json(ex, failure, error("forced"));
            } else if (path.equals(TOKEN)) {
                token(ex);
            } else if (path.startsWith(APK)) {
                apk(ex, path.substring(APK.length()));
            } else if (path.startsWith(API)) {
                api(ex, path.substring(API.length()), query(uri.getRawQuery()));
            } else {
                image(ex);
            }
        } catch (Exception e) {
            try {
                json(ex, 500, error(String.valueOf(e)));
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private Integer takeFailure(String path) {
        synchronized (failures) {
            for (Iterator<Object[]> it = failures.iterator(); it.hasNext(); ) {
                Object[] f = it.next();
                if (path.startsWith((String) f[0])) {
                    it.remove();
                    return (Integer) f[1];
                }
            }
        }
        return null;
    }

    private void token(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            json(ex, 405, error("method"));
            return;
        }
        Map<String, String> form = query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        for (PortalData.User u : data.users) {
            if (u.username.equals(form.get("username")) && u.password.equals(form.get("password"))) {
                String access = UUID.randomUUID().toString();
                tokens.put(access, u.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("access_token", access);
                m.put("refresh_token", UUID.randomUUID().toString());
                m.put("token_type", "bearer");
                m.put("user_id", u.id);
                m.put("expires_in", 86400);
                json(ex, 200, m);
                return;
            }
        }
        json(ex, 401, error("invalid_grant"));
    }

    private void api(HttpExchange ex, String rest, Map<String, String> q) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (uid == null) {
            json(ex, 401, error("unauthorized"));
            return;
        }
        while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        String[] p = rest.split("/");
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], "UTF-8");
        long now = System.currentTimeMillis() / 1000;
        String method = ex.getRequestMethod();
        Object results = null;

        if (p[0].equals("users") && p.length >= 2) {
            if (!p[1].equals(String.valueOf(uid))) {
                json(ex, 401, error("unauthorized"));
                return;
            }
            PortalData.User u = data.user(uid);
            if (p.length == 2) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fname", u.fname);
                m.put("phone", u.phone);
                m.put("account", u.account);
                m.put("mac", u.mac);
                results = m;
            } else if (p.length == 3 && p[2].equals("tv-channels")) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Channel c : data.channels) {
                    if (!"favorite".equals(q.get("mark")) || favorites.get(uid).contains(c.id)) list.add(channel(c, uid));
                }
                results = list;
            } else if (p.length == 5 && p[2].equals("tv-channels") && p[4].equals("link")) {
                PortalData.Channel c = data.channel(Integer.parseInt(p[3]));
                if (c != null) results = "http://iptv.example/ch/" + c.id + "/stream.m3u8?token=u" + uid + "c" + c.id;
            } else if (p.length == 3 && p[2].equals("tv-favorites")) {
                if (!method.equals("PUT")) {
                    json(ex, 405, error("method"));
                    return;
                }
                String ids = query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).get("ch_id");
                Set<Integer> set = new LinkedHashSet<>();
                for (String s : (ids == null ? "" : ids).split(",")) {
                    if (!s.trim().isEmpty()) set.add(Integer.parseInt(s.trim()));
                }
                favorites.put(uid, set);
                results = true;
            } else if (p.length == 3 && p[2].equals("radio-channels")) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Radio r : data.radio) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", r.name);
                    m.put("url", r.url);
                    list.add(m);
                }
                results = list;
            } else if (p.length == 3 && p[2].equals("ping")) {
                results = true;
            } else if (p.length == 3 && p[2].equals("message")) {
                String[] msg;
                synchronized (messages) {
                    Queue<String[]> queue = messages.get(uid);
                    msg = queue == null ? null : queue.poll();
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", msg == null ? "none" : msg[0]);
                m.put("msg", msg == null ? "" : msg[1]);
                results = m;
            }
        } else if (p[0].equals("tv-channels")) {
            if (p.length == 1) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Channel c : data.channels) list.add(channel(c, uid));
                results = list;
            } else if (p.length == 3 && p[2].equals("epg")) {
                PortalData.Channel c = data.channel(Integer.parseInt(p[1]));
                if (c != null) {
                    if (q.containsKey("next")) {
                        results = PortalData.next(c, Integer.parseInt(q.get("next")), now);
                    } else if (q.containsKey("from") && q.containsKey("to")) {
                        results = PortalData.range(c, Long.parseLong(q.get("from")), Long.parseLong(q.get("to")), now);
                    } else {
                        results = PortalData.next(c, 1, now);
                    }
                }
            }
        } else if (p[0].equals("tv-genres")) {
            if (p.length == 1) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Genre g : data.genres) list.add(titled(g.id, g.title));
                results = list;
            } else if (p.length == 3 && p[2].equals("tv-channels")) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Channel c : data.channels) if (c.genre_id.equals(p[1])) list.add(channel(c, uid));
                results = list;
            }
        } else if (p[0].equals("video-categories")) {
            PortalData.VideoCategory cat = p.length >= 2 ? data.videoCategory(p[1]) : null;
            if (p.length == 1) {
                List<Object> list = new ArrayList<>();
                for (PortalData.VideoCategory c : data.video_categories) list.add(titled(c.id, c.title));
                results = list;
            } else if (cat != null && p.length == 3 && p[2].equals("video-genres")) {
                List<Object> list = new ArrayList<>();
                for (PortalData.Genre g : cat.genres) list.add(titled(g.id, g.title));
                results = list;
            } else if (cat != null && p.length == 5 && p[2].equals("video-genres") && p[4].equals("video")) {
                List<Object> list = new ArrayList<>();
                for (Map<String, String> v : data.videos) {
                    if (cat.id.equals(v.get("category")) && p[3].equals(v.get("genre"))) list.add(PortalData.videoJson(v));
                }
                results = list;
            }
        } else if (p[0].equals("video")) {
            if (p.length == 1) {
                String needle = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                List<Object> list = new ArrayList<>();
                for (Map<String, String> v : data.videos) {
                    if (v.get("name").toLowerCase(Locale.ROOT).contains(needle)
                            || v.get("original_name").toLowerCase(Locale.ROOT).contains(needle)) {
                        list.add(PortalData.videoJson(v));
                    }
                }
                results = list;
            } else {
                Map<String, String> v = data.video(p[1]);
                if (v != null && p.length == 2) {
                    results = Arrays.asList(PortalData.videoJson(v));
                } else if (v != null && p.length == 3 && p[2].equals("link")) {
                    results = "http://iptv.example/video/" + v.get("id") + "/film.mp4?token=u" + uid + "v" + v.get("id");
                }
            }
        }

        if (results == null) {
            json(ex, 404, error("not_found"));
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("results", results);
            json(ex, 200, envelope);
        }
    }

    private Map<String, Object> channel(PortalData.Channel c, int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("number", c.number);
        m.put("logo", c.logo);
        m.put("genre_id", c.genre_id);
        m.put("archive", c.archive);
        m.put("favorite", favorites.get(uid).contains(c.id) ? 1 : 0);
        m.put("censored", c.censored);
        m.put("pvr", c.pvr);
        return m;
    }

    private static Map<String, Object> titled(String id, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        return m;
    }

    private static Map<String, Object> error(String what) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", what);
        return m;
    }

    // ---- apk and images ----

    private void apk(HttpExchange ex, String name) throws IOException {
        if (!name.equals(data.apk.name)) {
            json(ex, 404, error("not_found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, data.apk.size);
        byte[] buf = new byte[8192];
        try (OutputStream out = ex.getResponseBody()) {
            for (long sent = 0; sent < data.apk.size; ) {
                int n = (int) Math.min(buf.length, data.apk.size - sent);
                // Sends a generated byte pattern of the listed size instead of an actual Android
                // package file, unlike a real APK download, whose body is the package itself.
                for (int i = 0; i < n; i++) buf[i] = (byte) ((sent + i) * 31 + 7);
                out.write(buf, 0, n);
                sent += n;
            }
        }
    }

    private void image(HttpExchange ex) throws IOException {
        byte[] body;
        synchronized (this) {
            if (png == null) {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(0x3366AA));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ImageIO.write(img, "png", bytes);
                png = bytes.toByteArray();
            }
            body = png;
        }
        // Every path outside the portal gets the same 64×64 solid PNG, including stream and film
        // links, which a real media server would answer with video data rather than an image.
        send(ex, 200, "image/png", body);
    }

    // ---- helpers ----

    private void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Parses a=b&c=d (query string or form body); empty parts are skipped. */
    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
