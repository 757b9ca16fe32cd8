// Stand-in for the Cloud Functions backend: an HTTP server on 127.0.0.1 answering {"data": ...} with {"result": ...} from the function named by the path's last segment.
package functions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.function.Function;
import org.json.JSONObject;

public class CallableServer {
    public final HashMap<String, Function<Object, Object>> handlers = new HashMap<>();
    public final HttpServer server;

    public CallableServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        Function<Object, Object> f = handlers.get(path.substring(path.lastIndexOf('/') + 1));
        int code = 404;
        String out = "NOT_FOUND";
        try {
            if (f != null) {
                Object data = new JSONObject(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).opt("data");
                out = new JSONObject().put("result", JSONObject.wrap(f.apply(data))).toString();
                code = 200;
            }
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e);
        }
        if (code != 200) {
            // Errors carry only a message here; the callable protocol's error object also gives a
            // status such as NOT_FOUND or INTERNAL.
            out = "{\"error\":{\"message\":" + JSONObject.quote(out) + "}}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(code, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
