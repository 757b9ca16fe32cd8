// Stand-in for Firebase Functions' callable call step: with the context token it posts the data to the function, named (kind 3) or by URL (kind 4).
package functions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.net.URL;

public class CallableCallStep implements Continuation {
    public final functions.FirebaseFunctions functions;
    public final Object target;
    public final Object data;
    public final functions.HttpsCallOptions options;
    public final int kind;

    public CallableCallStep(functions.FirebaseFunctions functions, Object target, Object data, functions.HttpsCallOptions options, int kind) {
        this.functions = functions;
        this.target = target;
        this.data = data;
        this.options = options;
        this.kind = kind;
    }

    public Object then(Task task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        URL url = kind == 3 ? functions.getUrl((String) target) : (URL) target;
        return functions.call(url, data, task.getResult(), options);
    }
}
