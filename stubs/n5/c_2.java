// Stand-in for Firebase Functions' step that gets a callable's context: the client's auth token.
package n5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 implements Continuation {
    public final d a;

    public c_2(d a, j_2 options, int kind) {
        this.a = a;
    }

    public Object then(Task task) {
        return Tasks.forResult(a.f);
    }
}
