package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for two servers that can't be had here: the sports-data service (the
 * soccer/football/cricket/sports .highlightly.net hosts) and the app's update server
 * (update.localhost). A JDK TLS server socket on 127.0.0.1:443 that reads each request itself,
 * so a request target with a raw space ("leagueName=La Liga") is kept whole. It answers from the
 * JSON files under its data folder, read and written with fastjson. stubs/hosts maps the host
 * names to this machine and stubs/truststore.p12 holds its self-signed certificate (stubs/stub.p12).
 *
 * Sports data: data/soccer/ (also served as football. and sports.) and data/cricket/ hold one
 * JSON array of records per file. ROUTES says per service path which file answers it, in which
 * shape, and which record field each query parameter filters on; other parameters (timezone, ...)
 * are ignored. "path/id" answers the record of that path with that id. A string starting with
 * "D+n" or "D-n" in a data file is today's date plus or minus n days (yyyy-MM-dd), as of the
 * request. "img/<name>" answers data/<first host label>/img/<name> as image/png, a name ending in
 * .jpg from the .png of that name (the team, league and country logos and the highlight
 * thumbnails the data names). Any other path answers data/<first host label>/<path>.json as it is
 * (the update server).
 */
public class StubServer {
    public static final int PORT = 443;
    private static final String PASSWORD = "changeit";

    private final SSLServerSocket server;
    private final Path data;

    private StubServer(SSLServerSocket server, Path data) {
        this.server = server;
        this.data = data;
    }

    /** Starts serving the files under data; the key store is stub.p12 beside that folder. */
    public static StubServer start(Path data) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(data.resolveSibling("stub.p12").toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        SSLServerSocket socket = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        StubServer stub = new StubServer(socket, data);
        Thread accept = new Thread(stub::acceptLoop, "stub-server");
        accept.setDaemon(true);
        accept.start();
        return stub;
    }

    public void stop() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "stub-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = in.readLine();
            if (requestLine == null) return;
            String host = "";
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("host:")) host = line.substring(5).trim().replaceAll(":\\d+$", "");
            }
            // The target is everything between the method and the final " HTTP/1.x".
            int from = requestLine.indexOf(' ') + 1;
            int to = requestLine.lastIndexOf(" HTTP/");
            String target = to > from ? requestLine.substring(from, to) : "/";
            byte[] body = answer(host, target);
            String status = body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK";
            String type = body != null && target.startsWith("/img/") ? "image/png" : "application/json";
            if (body == null) {
                body = "{\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
            }
            OutputStream out = c.getOutputStream();
            out.write((status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
        }
    }

    /** How a service path is answered: its data file, the answer's shape, the field(s) per parameter. */
    private static class Route {
        final String file;
        final String shape;
        final Map<String, String> fields;

        Route(String file, String shape, Map<String, String> fields) {
            this.file = file;
            this.shape = shape;
            this.fields = fields;
        }
    }

    /** fields: "param=field.path ..."; "a|b" matches either field, a list on the way any element. */
    private static Route route(String file, String shape, String fields) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : fields.split(" ")) {
            if (!pair.isEmpty()) map.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return new Route(file, shape, map);
    }

    private static final String MATCH = "leagueName=league.name leagueId=league.id season=league.season"
            + " date=date|startDate countryCode=country.code countryName=country.name"
            + " homeTeamId=homeTeam.id awayTeamId=awayTeam.id homeTeamName=homeTeam.name awayTeamName=awayTeam.name"
            + " homeTeamAbbreviation=homeTeam.abbreviation awayTeamAbbreviation=awayTeam.abbreviation";

    /** Shapes: page = {"data":[..],"pagination":{..},"plan":{..}} cut by offset/limit (limit 100 unless sent); list = [..];
     *  one = the first record; last five = [..] of the team's games before today, newest first. */
    private static final Map<String, Route> ROUTES = Map.of(
            "leagues", route("leagues", "page", "leagueName=name leagueId=id countryCode=country.code"
                    + " countryName=country.name season=seasons.season"),
            "matches", route("matches", "page", MATCH),
            "last-five-games", route("matches", "last five", "teamId=homeTeam.id|awayTeam.id"),
            "standings", route("standings", "one", "leagueId=league.id season=league.season"),
            // the match filters, one level down in the highlight's "match"
            "highlights", route("highlights", "page", MATCH.replace("=", "=match.").replace("|", "|match.")
                    + " matchId=match.id"),
            "highlights/geo-restrictions", route("geo-restrictions", "one", ""),
            "teams", route("teams", "list", "name=name abbreviation=abbreviation"),
            "countries", route("countries", "list", "countryCode=code countryName=name name=name"));

    private static final Map<String, String> ALIASES = Map.of("football", "soccer", "sports", "soccer");

    /** The body for a request, or null for 404. */
    byte[] answer(String host, String target) throws IOException {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
        Map<String, String> query = query(q < 0 ? "" : target.substring(q + 1));
        String name = host.substring(0, Math.max(host.indexOf('.'), 0));
        if (path.startsWith("img/")) {
            Path image = data.resolve(name).resolve(path.replaceAll("\\.jpg$", ".png"));
            return Files.isRegularFile(image) ? Files.readAllBytes(image) : null;
        }
        Route route = ROUTES.get(path);
        if (route == null && path.contains("/")) {
            // "matches/42": the record of "matches" whose id is 42
            route = ROUTES.get(path.substring(0, path.lastIndexOf('/')));
            if (route != null) {
                route = new Route(route.file, "one", Map.of("id", "id"));
                query = Map.of("id", path.substring(path.lastIndexOf('/') + 1));
            }
        }
        Path records = route == null ? null : data.resolve(ALIASES.getOrDefault(name, name)).resolve(route.file + ".json");
        if (records != null && Files.isRegularFile(records)) return sports(route, query, records);
        Path file = data.resolve(name).resolve(path.endsWith(".json") ? path : path + ".json");
        if (!Files.isRegularFile(file)) return null;
        return Files.readAllBytes(file);
    }

    /** The records of the file that match every filtered parameter, in the route's shape. */
    private static byte[] sports(Route route, Map<String, String> query, Path file) throws IOException {
        LocalDate today = LocalDate.now();
        String text = Pattern.compile("\"D([+-]\\d+)").matcher(Files.readString(file))
                .replaceAll(m -> "\"" + today.plusDays(Long.parseLong(m.group(1))));
        JSONArray kept = new JSONArray();
        for (Object record : (JSONArray) JSON.parse(text, Feature.OrderedField)) {
            boolean all = true;
            for (Map.Entry<String, String> p : query.entrySet()) {
                String fields = route.fields.get(p.getKey());
                if (fields != null && !matches(record, fields, p.getValue())) all = false;
            }
            if (all) kept.add(record);
        }
        switch (route.shape) {
            case "one":
                return kept.isEmpty() ? null : write(kept.get(0));
            case "last five":
                kept.removeIf(r -> first(r, "date|startDate").compareTo(today.toString()) >= 0);
                kept.sort(Comparator.comparing((Object r) -> first(r, "date|startDate")).reversed());
                return write(kept.subList(0, Math.min(5, kept.size())));
            case "page":
                int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
                int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
                JSONObject page = new JSONObject(true);
                page.put("data", kept.subList(Math.min(offset, kept.size()), Math.min(offset + limit, kept.size())));
                page.put("pagination", Map.of("totalCount", kept.size(), "offset", offset, "limit", limit));
                page.put("plan", Map.of("tier", "BASIC", "message", "stand-in data"));
                return write(page);
            default:
                return write(kept);
        }
    }

    /** UTF-8 JSON of value, null fields kept. */
    private static byte[] write(Object value) {
        return JSON.toJSONBytes(value, SerializerFeature.WriteMapNullValue);
    }

    /** True when a value at one of the fields ("a|b") equals wanted, ignoring case; a date also matches a time on that day. */
    private static boolean matches(Object record, String fields, String wanted) {
        for (String v : values(record, fields)) {
            if (v.equalsIgnoreCase(wanted) || v.startsWith(wanted + "T")) return true;
        }
        return false;
    }

    private static String first(Object record, String fields) {
        List<String> found = values(record, fields);
        return found.isEmpty() ? "" : found.get(0);
    }

    private static List<String> values(Object record, String fields) {
        List<String> out = new ArrayList<>();
        for (String field : fields.split("\\|")) collect(record, field.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object node, String[] path, int i, List<String> out) {
        if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) collect(o, path, i, out);
        } else if (i == path.length) {
            if (node != null) out.add(node.toString());
        } else if (node instanceof JSONObject) {
            collect(((JSONObject) node).get(path[i]), path, i + 1, out);
        }
    }

    static Map<String, String> query(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A raw space and a '+' stay as they are; %XX decodes as usual.
            params.put(key, URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Serves stubs/data (or the folder given) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/data").toAbsolutePath());
        System.out.println("stub server on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }
}
