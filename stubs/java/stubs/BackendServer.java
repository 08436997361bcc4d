/*
 * Stand-in for the app's back-end server, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the app's commands from its own data in stubs/data: sldr2 (the banners,
 * whose images it serves under /img/), jdwl (a page of the member's schedules), 1001j (save a
 * schedule) and 1001s (activate, deactivate or delete one). Schedules live in memory while it
 * runs. Fields are opened with the app's TextCipher, with the member's key where the app uses it
 * and the default key where the app passes "". An unknown member gets code "04"; a client whose
 * V1002 is below the minimum it was started with gets the update prompt.
 * Run alone: mvn -q test-compile exec:java -Dexec.mainClass=stubs.BackendServer
 *   -Dexec.classpathScope=test [-Dstub.port=8765] [-Dstub.minVersion=0]
 */
package stubs;

import com.quasarix.otoreport.library.TextCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    static final int PAGE = 20;
    static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    static final String[] FREQUENCIES = {"Harian", "Mingguan", "Bulanan"};

    private final File dataDir;
    private final int minVersion;
    private final Map<String, JSONObject> members = new HashMap<>();
    private final Map<String, JSONObject> products = new HashMap<>();
    private final JSONArray banners;
    private final List<JSONObject> schedules = new ArrayList<>();
    private final TextCipher cipher = new TextCipher();
    private HttpServer server;
    private int nextId = 1;

    public BackendServer(File dataDir, int minVersion) throws IOException, JSONException {
        this.dataDir = dataDir;
        this.minVersion = minVersion;
        index(read("members.json"), "idmem", members);
        index(read("products.json"), "kode", products);
        banners = read("banners.json");
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(new File("stubs/data"), Integer.getInteger("stub.minVersion", 0));
        System.out.println("back-end stand-in at " + backend.start(Integer.getInteger("stub.port", 8765)));
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and gives the address for setting.serverUrl. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api", this::api);
        server.createContext("/img/", this::image);
        server.start();
        return url();
    }

    public String url() {
        return base() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private JSONArray read(String name) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static void index(JSONArray rows, String key, Map<String, JSONObject> into) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            into.put(rows.getJSONObject(i).getString(key), rows.getJSONObject(i));
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] reply;
        int status = 200;
        try {
            synchronized (this) {
                reply = answer(fields).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, status, "application/json", reply);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        File file = new File(new File(dataDir, "images"), name);
        if (!name.matches("[A-Za-z0-9_.-]+") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    protected JSONObject answer(Map<String, String> fields) throws Exception {
        if (number(fields.get("V1002"), 0) < minVersion) {
            return new JSONObject().put("0001", "02").put("0101", seal("Pembaruan Tersedia"))
                    .put("0102", seal("Versi aplikasi ini sudah tidak didukung. Silakan perbarui aplikasi."))
                    .put("0103", seal("Perbarui"));
        }
        JSONObject member = members.get(openOrNull(fields.get("1001"), ""));
        String command = String.valueOf(fields.get("D0001"));
        if (member != null && (command.equals("1001j") || command.equals("1001s"))
                && !member.getString("idmem").equals(openOrNull(fields.get("1011"), member.getString("kunci")))) {
            member = null;
        }
        if (member == null) {
            return new JSONObject().put("0001", "04").put("0101", seal("Sesi Berakhir"))
                    .put("0102", seal("Akun tidak dikenal. Silakan login kembali."));
        }
        String key = member.getString("kunci");
        switch (command) {
            case "sldr2":
                return banners(open(fields.get("A003"), ""));
            case "jdwl":
                return withMember(member, list(member, number(open(fields.get("A001"), ""), 0), open(fields.get("A002"), "")));
            case "1001j":
                return withMember(member, save(member, fields, key));
            case "1001s":
                return withMember(member, changeStatus(member, open(fields.get("0101"), key), open(fields.get("k001"), key)));
            default:
                return withMember(member, failed("Perintah tidak dikenal"));
        }
    }

    private JSONObject banners(String position) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < banners.length(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (banner.getString("posisi").equals(position)) {
                list.put(new JSONObject().put("gambar", base() + "/img/" + banner.getString("gambar"))
                        .put("jenis", banner.opt("jenis")).put("linkweb", banner.opt("linkweb")));
            }
        }
        return new JSONObject().put("0001", "00").put("0101", list).put("1001", list.length());
    }

    private JSONObject list(JSONObject member, int offset, String filter) throws JSONException {
        String wanted = filter.startsWith("tujuan=") ? filter.substring("tujuan=".length()) : "";
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject schedule : schedules) {
            if (schedule.getString("kode_reseller").equals(member.getString("idmem"))
                    && schedule.getString("tujuan").contains(wanted)) {
                rows.add(schedule);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(rows.size(), offset + PAGE); i++) {
            page.put(shown(rows.get(i)));
        }
        String title = wanted.isEmpty() ? "Jadwal Transaksi (" + rows.size() + ")" : "Hasil cari \"" + wanted + "\" (" + rows.size() + ")";
        return new JSONObject().put("0001", "00").put("0101", page).put("1001", rows.size())
                .put("0110", offset + page.length()).put("0111", title);
    }

    /** The row as the list shows it: the stored schedule plus its display texts. */
    private static JSONObject shown(JSONObject schedule) throws JSONException {
        JSONObject row = new JSONObject(schedule.toString());
        String time = schedule.getString("jam");
        String when;
        if (schedule.getString("jenis").equals("1")) {
            row.put("jenistxt", "Sekali");
            when = schedule.getString("tanggaltxt") + " pukul " + time;
        } else {
            int frequency = Integer.parseInt(schedule.getString("frekuensi"));
            row.put("jenistxt", FREQUENCIES[frequency - 1]);
            when = frequency == 1 ? "Setiap hari pukul " + time
                    : frequency == 2 ? "Setiap " + DAYS[Integer.parseInt(schedule.getString("hari")) - 1] + " pukul " + time
                    : "Setiap tanggal " + schedule.getString("tgl") + " pukul " + time;
        }
        row.put("infowaktu", schedule.getString("status").equals("9") ? "[Nonaktif] " + when : when);
        row.put("infotujuan", schedule.getString("namaproduk") + " ke " + schedule.getString("tujuan"));
        return row;
    }

    private JSONObject save(JSONObject member, Map<String, String> fields, String key) throws Exception {
        String action = String.valueOf(fields.get("j101"));
        String mode = String.valueOf(fields.get("3010"));
        JSONObject schedule;
        if (action.equals("E")) {
            schedule = find(member, open(fields.get("k001"), key));
            if (schedule == null) {
                return failed("Jadwal tidak ditemukan.");
            }
        } else if (action.equals("B")) {
            schedule = new JSONObject().put("status", "1").put("kode_reseller", member.getString("idmem"));
        } else {
            return failed("Aksi simpan tidak dikenal.");
        }
        JSONObject product = products.get(open(fields.get("1101"), key));
        String destination = open(fields.get("0101"), key);
        String date = open(fields.get("3110"), key);
        String time = clock(open(fields.get("3011"), key));
        String frequency = open(fields.get("3101"), key);
        String day = open(fields.get("3001"), key);
        String dateOfMonth = open(fields.get("3111"), key);
        String reason = product == null ? "Produk tidak dikenal."
                : destination.isEmpty() ? "Nomor tujuan belum diisi."
                : time == null ? "Jam belum diisi."
                : mode.equals("1") ? (date.isEmpty() ? "Tanggal belum diisi." : null)
                : !mode.equals("2") ? "Mode jadwal tidak dikenal."
                : !frequency.matches("[123]") ? "Frekuensi belum dipilih."
                : frequency.equals("2") && !day.matches("[1-7]") ? "Hari belum dipilih."
                : frequency.equals("3") && number(dateOfMonth, 0) < 1 ? "Tanggal bulanan belum dipilih." : null;
        if (reason != null) {
            return failed(reason);
        }
        String stamp = "";
        if (!date.isEmpty()) {
            try {
                stamp = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("d MMM yyyy", Locale.US).parse(date))
                        + " " + time + ":00";
            } catch (ParseException e) {
                return failed("Tanggal tidak valid.");
            }
        }
        if (action.equals("B")) {
            schedule.put("id", String.valueOf(nextId++));
            schedules.add(schedule);
        }
        schedule.put("kodeproduk", product.getString("kode")).put("namaproduk", product.getString("nama"))
                .put("namaprovider", product.getString("bnama")).put("tujuan", destination)
                .put("qty", open(fields.get("0100"), key)).put("enduser", open(fields.get("1010"), key))
                .put("descnotujuan", open(fields.get("4001"), key)).put("textnoenduser", open(fields.get("4010"), key))
                .put("textqty", open(fields.get("4110"), key)).put("jenis", mode)
                .put("frekuensi", mode.equals("2") ? frequency : "").put("hari", day).put("tgl", dateOfMonth)
                .put("tanggal", stamp).put("tanggaltxt", date).put("jam", time);
        return done(action.equals("B") ? "Jadwal transaksi berhasil dibuat." : "Jadwal transaksi berhasil diubah.");
    }

    private JSONObject changeStatus(JSONObject member, String action, String id) throws Exception {
        JSONObject schedule = find(member, id);
        if (schedule == null) {
            return failed("Jadwal tidak ditemukan.");
        }
        switch (action) {
            case "A":
                schedule.put("status", "1");
                return done("Jadwal berhasil diaktifkan.");
            case "N":
                schedule.put("status", "9");
                return done("Jadwal berhasil dinonaktifkan.");
            case "D":
                schedules.remove(schedule);
                return done("Jadwal berhasil dihapus.");
            default:
                return failed("Aksi tidak dikenal.");
        }
    }

    private JSONObject find(JSONObject member, String id) throws JSONException {
        for (JSONObject schedule : schedules) {
            if (schedule.getString("id").equals(id) && schedule.getString("kode_reseller").equals(member.getString("idmem"))) {
                return schedule;
            }
        }
        return null;
    }

    private JSONObject done(String message) throws Exception {
        return new JSONObject().put("0001", "00").put("0101", seal(message)).put("1001", seal("Berhasil"));
    }

    private JSONObject failed(String reason) throws Exception {
        return new JSONObject().put("0001", "01").put("0101", seal(reason));
    }

    private static JSONObject withMember(JSONObject member, JSONObject reply) throws JSONException {
        for (String field : new String[] {"level", "saldo", "komisi", "poin", "nama", "flashnews"}) {
            reply.put(field, member.getString(field));
        }
        return reply;
    }

    /** "9:5" or "09:05" as "09:05"; null when it is no time of day. */
    private static String clock(String text) {
        String[] parts = text.split(":");
        if (parts.length != 2 || number(parts[0], -1) < 0 || number(parts[0], -1) > 23 || number(parts[1], -1) < 0 || number(parts[1], -1) > 59) {
            return null;
        }
        return String.format(Locale.US, "%02d:%02d", number(parts[0], 0), number(parts[1], 0));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String seal(String text) throws Exception {
        return TextCipher.encode(cipher.encrypt(text, ""));
    }

    private String open(String sealed, String key) throws Exception {
        return sealed == null || sealed.isEmpty() ? "" : new String(cipher.decrypt(sealed, key), StandardCharsets.UTF_8);
    }

    private String openOrNull(String sealed, String key) {
        try {
            return open(sealed, key);
        } catch (Exception e) {
            return null;
        }
    }
}
