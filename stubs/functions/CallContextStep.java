// Stand-in for Firebase Functions' step that gets a callable's context: the client's auth token.
package functions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CallContextStep implements Continuation {
    public final FirebaseFunctions client;

    public CallContextStep(FirebaseFunctions client, HttpsCallOptions options, int kind) {
        this.client = client;
    }

    /**
     * Only the auth token is given, whereas the Firebase Functions context also holds FCM and App
     * Check tokens.
     */
    public Object then(Task task) {
        return Tasks.forResult(client.authToken);
    }
}
