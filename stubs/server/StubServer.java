/*
 * Stand-in for the app's server, which can't be had here: an HTTP server on this machine that the JVM's proxy
 * settings point every host of the app at. It answers each request from a JSON data file that maps a URL path
 * (e.g. "/aries/user/getAppIconNew") to the response body (a JSON value, or a string sent as it is), answers 404
 * for a path the file lacks, and logs each request it got with its parameters.
 */
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    private final HttpServer server;
    /** Each request as "METHOD URL params". */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public StubServer(String dataFile) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String params = (query == null ? "" : query) + (query != null && !body.isEmpty() ? "&" : "") + body;
            String line = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + URLDecoder.decode(params, "UTF-8");
            log.add(line);
            System.out.println("[server] " + line);
            Object answer = data.get(path);
            byte[] out = answer == null ? new byte[0]
                    : (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
