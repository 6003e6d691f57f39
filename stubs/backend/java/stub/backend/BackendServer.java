// Stand-in for the app's backend server: the API on http://localhost:8080/api/v2/ and the fixed https hosts on port 443.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static stub.backend.Request.fail;

public final class BackendServer {
    static final Path HOME = Path.of("stubs", "backend");
    private static final char[] KEY_PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static boolean started;
    private static Store running;

    private final Store store;
    private final Accounts accounts;
    private final Card card;
    private final Resources resources;
    private final String certificatePem;
    /** The image addresses data.json names, in the order they first appear there. */
    private final List<String> images = new ArrayList<>();

    private BackendServer(Store store, String certificatePem) {
        this.store = store;
        this.accounts = new Accounts(store);
        this.card = new Card(store);
        this.resources = new Resources(store);
        this.certificatePem = certificatePem;
        collectImages(store.data);
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) collectImages(field.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) collectImages(item);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("https://api.example/storage/") && !images.contains(e.getAsString())) {
            images.add(e.getAsString());
        }
    }

    /** The placeholder for the index-th image address: one solid 64x64 square, each index its own hue. */
    private static byte[] placeholder(int index) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB(index * 0.618034f % 1, 0.6f, 0.85f));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[backend] listening on http://localhost:8080/api/v2/ and https port 443");
        Thread.currentThread().join();
    }

    /** Starts the servers once per JVM; a port already bound by an earlier start (another class loader) counts as running. */
    public static synchronized void start() {
        if (started) return;
        Throwable[] failure = new Throwable[1];
        Thread starter = new Thread(() -> {
            try {
                bind();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "backend-start");
        // the servers' threads are created here and inherit this, so they never keep a JVM alive by themselves
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) throw new IllegalStateException("backend stand-in failed to start", failure[0]);
        started = true;
    }

    /** The state of the stand-in this JVM serves (null when another JVM serves it): the tests arrange and read it. */
    public static Store store() {
        return running;
    }

    private static void bind() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, 8080), 0);
        } catch (BindException e) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(HOME.resolve("tls/server.p12"))) {
            keys.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEY_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // the PEM the app pins: the certificate this https server presents
        String pem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(keys.getCertificate("server").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        running = new Store(HOME.resolve("data.json"));
        BackendServer server = new BackendServer(running, pem);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", server::api);
        https.createContext("/", server::site);
        http.start();
        https.start();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    /** Everything on port 8080: the connection probe "/" and /api/v2/... in the envelope {"data":..,"meta":..}. */
    private void api(HttpExchange ex) throws IOException {
        JsonObject envelope = new JsonObject();
        int status;
        try {
            String raw = ex.getRequestURI().getRawPath();
            Request r;
            JsonElement data;
            if (raw.equals("/")) {
                new Request(ex, "").only("GET");
                // the probe is read as a String: a JSON string answers it
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson("api v2 " + Instant.now()));
                return;
            } else if (raw.startsWith("/api/v2/")) {
                String path = URLDecoder.decode(raw.substring(8), StandardCharsets.UTF_8).replaceAll("/+$", "");
                r = new Request(ex, path);
                data = route(r);
            } else {
                throw fail(404, "Not found.");
            }
            envelope.add("data", data);
            envelope.add("meta", r.meta);
            status = r.status;
        } catch (Request.Failure f) {
            status = f.status;
            envelope = failure(f.messages, status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope = failure(List.of("Server Error"), status);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope));
    }

    private static JsonObject failure(List<String> messages, int status) {
        JsonArray errors = new JsonArray();
        for (String message : messages) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            error.addProperty("type", String.valueOf(status));
            errors.add(error);
        }
        JsonObject meta = new JsonObject();
        meta.add("errors", errors);
        JsonObject envelope = new JsonObject();
        envelope.add("data", null);
        envelope.add("meta", meta);
        return envelope;
    }

    private JsonElement route(Request r) {
        String p = r.path;
        boolean get = r.method.equals("GET");
        switch (p) {
            case "login": r.only("POST"); return accounts.login(r);
            case "register": r.only("POST"); return accounts.register(r);
            case "register/validate": r.only("PUT"); return accounts.validate(r);
            case "refresh": r.only("POST"); return accounts.refresh(r);
            case "me": r.only("GET"); return accounts.me(r);
            case "update": r.only("PUT"); return accounts.update(r);
            case "update_password": r.only("POST"); return accounts.updatePassword(r);
            case "password_reset": r.only("POST"); return accounts.passwordReset(r);
            case "device": r.only("POST", "DELETE"); return r.method.equals("POST") ? accounts.addDevice(r) : accounts.deleteDevice(r);
            case "favourites/categories": r.only("GET", "PATCH"); return get ? accounts.favouriteCategories(r) : accounts.setFavouriteCategories(r);
            case "favourites/vendors": r.only("GET", "POST"); return get ? accounts.favouriteVendors(r) : accounts.addFavouriteVendor(r);
            case "otp/request": r.only("POST"); return card.request(r, "sms");
            case "otp/requestEmail": r.only("POST"); return card.request(r, "email");
            case "otp/validate": r.only("POST"); return card.validate(r);
            case "otp/balance": r.only("GET"); return card.balance(r);
            case "otp/transactions": r.only("GET"); return card.transactions(r);
            case "otp/redeemable": r.only("GET"); return card.redeemable(r);
            case "otp/redeem": r.only("POST"); return card.redeem(r);
            case "configs": r.only("GET"); return resources.list(r, "configurations");
            case "meta/home": r.only("GET"); return resources.home(r);
            case "messages": r.only("POST"); return resources.message(r);
            default:
        }
        String[] s = p.split("/");
        if (s.length == 3 && p.startsWith("favourites/vendors/")) {
            r.only("DELETE");
            return accounts.deleteFavouriteVendor(r, s[2]);
        }
        if (s[0].equals("vendors") && s.length == 2) {
            r.only("GET");
            return resources.vendor(r, s[1]);
        }
        if (s[0].equals("vendors") && s.length == 3 && s[2].equals("similar")) {
            r.only("GET");
            return resources.similar(r, s[1]);
        }
        if (s.length == 1 && Resources.SPECS.containsKey(p)) {
            r.only("GET");
            return resources.list(r, p);
        }
        throw fail(404, "Not found.");
    }

    /**
     * Port 443: the certificate PEM on ssl.certs.example, the terms page on terms.example (while the
     * data has terms), and on api.example a placeholder image for each image address that data.json names.
     */
    private void site(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getPath();
        boolean get = ex.getRequestMethod().equals("GET");
        if (get && host.equals("ssl.certs.example") && path.equals("/certs/api.certs.example.pem")) {
            send(ex, 200, "application/x-pem-file", certificatePem);
        } else if (get && host.equals("terms.example") && path.equals("/tos") && store.data.has("terms")) {
            String locale = Request.locale(ex.getRequestHeaders());
            send(ex, 200, "text/html; charset=utf-8", Store.localize(store.data.get("terms"), locale).getAsString());
        } else if (get && host.equals("api.example") && images.contains("https://api.example" + path)) {
            send(ex, 200, "image/png", placeholder(images.indexOf("https://api.example" + path)));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not found");
        }
    }
}
