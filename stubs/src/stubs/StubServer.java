package stubs;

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
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for two servers that can't be had here: the sports-data service (the
 * soccer/football/cricket/sports .highlightly.net hosts) and the app's update server
 * (update.localhost). JDK only: a TLS server socket on 127.0.0.1:443 that reads each request
 * itself, so a request target with a raw space ("leagueName=La Liga") is kept whole. It answers
 * from the JSON files under its data folder. stubs/hosts maps the host names to this machine and
 * stubs/truststore.p12 holds its self-signed certificate (stubs/stub.p12).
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
            String body = answer(host, target);
            byte[] bytes = (body == null ? "{\"message\":\"Not found\"}" : body).getBytes(StandardCharsets.UTF_8);
            OutputStream out = c.getOutputStream();
            out.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                    + "\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (IOException ignored) {
        }
    }

    /** The body for a request, or null for 404. */
    String answer(String host, String target) throws IOException {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
        Map<String, String> query = query(q < 0 ? "" : target.substring(q + 1));
        String name = host.substring(0, Math.max(host.indexOf('.'), 0));
        Path file = data.resolve(name).resolve(path.endsWith(".json") ? path : path + ".json").normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) return null;
        return Files.readString(file);
    }

    static Map<String, String> query(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A raw space stays a space; %XX and '+' decode as usual.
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
