// Stand-in for Firebase Functions' callable HTTP request: URL url, JSON body, timeout timeoutMillis in ms; execute posts it and returns the answer's "result".
package functions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class CallableRequest {
    public final URL url;
    public final String body;
    public final int timeoutMillis;

    public CallableRequest(URL url, String body, int timeoutMillis) {
        this.url = url;
        this.body = body;
        this.timeoutMillis = timeoutMillis;
    }

    public Object execute(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setConnectTimeout(timeoutMillis);
        http.setReadTimeout(timeoutMillis);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = http.getResponseCode();
        InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // A status other than 200 throws an IOException with the body here; the Firebase client
        // fails the call with a FirebaseFunctionsException instead.
        if (code != 200) {
            throw new IOException("HTTP " + code + ": " + body);
        }
        Object result = new JSONObject(body).opt("result");
        return result == JSONObject.NULL ? null : result;
    }
}
