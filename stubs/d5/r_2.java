// Stand-in for Firebase Functions' callable call step: with the context token it posts the data to the function, named (kind 3) or by URL (kind 4).
package d5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.net.URL;

public class r_2 implements Continuation {
    public final n5.d a;
    public final Object b;
    public final Object c;
    public final n5.j_2 d;
    public final int kind;

    public r_2(n5.d a, Object b, Object c, n5.j_2 d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    public Object then(Task task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        URL url = kind == 3 ? a.b((String) b) : (URL) b;
        return a.d(url, c, task.getResult(), d);
    }
}
