// Stand-in for the Firebase Functions client: builds a function's URL and posts callable requests over HTTP.
package functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class FirebaseFunctions {
    // Completes once the security provider is installed; there is none to install here.
    public static final TaskCompletionSource PROVIDER_INSTALLED = new TaskCompletionSource();

    static {
        PROVIDER_INSTALLED.setResult(null);
    }

    public final Executor executor;
    public final String projectId;
    public final String region;
    // Emulator origin such as "http://127.0.0.1:5001"; when null the production host is called.
    public String emulatorOrigin;
    // Auth token sent with each call; null when signed out.
    public String authToken;

    public FirebaseFunctions(Executor executor, String project, String region) {
        this.executor = executor;
        this.projectId = project;
        this.region = region;
    }

    public URL getUrl(String name) {
        String base = emulatorOrigin != null ? emulatorOrigin + "/" + projectId + "/" + region : "https://" + region + "-" + projectId + ".cloudfunctions.net";
        try {
            return new URL(base + "/" + name);
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public CallableRequest newCallableRequest(URL url, Object data, HttpsCallOptions options) {
        // The data goes into JSON as org.json wraps it here; the Firebase client first encodes it
        // with its serializer, which writes longs as Int64Value objects.
        return new CallableRequest(url, new JSONObject(Collections.singletonMap("data", data)).toString(), options.timeoutMillis);
    }

    public Task call(URL url, Object data, Object token, HttpsCallOptions options) {
        CallableRequest request = newCallableRequest(url, data, options);
        return Tasks.call(executor, () -> request.execute((String) token));
    }
}
