// Stand-in server (not the real one): on 127.0.0.1 it stands in for the SI gateway
// (/cdsi/caCertApplyAction, /cdsi/sdkCallAction, handled by SiGateway) and for the app's content
// server (/cdrsapp/..., handled by DataStore), answering from the data files in stubs/server/data.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    private static HttpServer server;

    /** Starts once on a free port (or -Dstandin.port) and points the app's settings at it. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            DataStore.load(System.getProperty("standin.data", "stubs/server/data"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                    Integer.getInteger("standin.port", 0)), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("cdrs.base.url", "http://127.0.0.1:" + port + "/cdrsapp");
        System.setProperty("cdsi.gateway.url", "http://127.0.0.1:" + port + "/cdsi");
        return port;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.startsWith("/cdsi/")) {
                body = SiGateway.handle(path.substring("/cdsi/".length()), form);
            } else {
                body = DataStore.content(path, form);
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = "{\"code\":\"-1\",\"message\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone: {@code -Dstandin.port=8080} picks the port. */
    public static void main(String[] args) throws Exception {
        int port = start();
        System.out.println("stand-in server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
