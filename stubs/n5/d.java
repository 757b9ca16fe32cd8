// Stand-in for the Firebase Functions client: builds a function's URL and posts callable requests over HTTP.
package n5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class d {
    // Completes once the security provider is installed; there is none to install here.
    public static final TaskCompletionSource j = new TaskCompletionSource();

    static {
        j.setResult(null);
    }

    public final Executor a;
    public final String g;
    public final String h;
    // Emulator origin such as "http://127.0.0.1:5001"; when null the production host is called.
    public String e;
    // Auth token sent with each call; null when signed out.
    public String f;

    public d(Executor a, String project, String region) {
        this.a = a;
        this.g = project;
        this.h = region;
    }

    public URL b(String name) {
        String base = e != null ? e + "/" + g + "/" + h : "https://" + h + "-" + g + ".cloudfunctions.net";
        try {
            return new URL(base + "/" + name);
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public n_2 c(URL url, Object data, j_2 options) {
        return new n_2(url, new JSONObject(Collections.singletonMap("data", data)).toString(), options.a);
    }

    public Task d(URL url, Object data, Object token, j_2 options) {
        n_2 request = c(url, data, options);
        return Tasks.call(a, () -> request.d((String) token));
    }
}
