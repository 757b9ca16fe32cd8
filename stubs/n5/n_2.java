// Stand-in for Firebase Functions' callable HTTP request: URL a, JSON body b, timeout c in ms; d posts it and returns the answer's "result".
package n5;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class n_2 {
    public final URL a;
    public final String b;
    public final int c;

    public n_2(URL a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object d(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) a.openConnection();
        http.setConnectTimeout(c);
        http.setReadTimeout(c);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(b.getBytes(StandardCharsets.UTF_8));
        }
        int code = http.getResponseCode();
        InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (code != 200) {
            throw new IOException("HTTP " + code + ": " + body);
        }
        Object result = new JSONObject(body).opt("result");
        return result == JSONObject.NULL ? null : result;
    }
}
