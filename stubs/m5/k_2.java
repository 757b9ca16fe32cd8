// Stand-in for Firestore's background queue of row jobs (firebase-firestore is not served).
package m5;

import java.util.ArrayList;

public class k_2 {
    public final ArrayList<Runnable> c = new ArrayList<>();

    public void b(Runnable job) {
        c.add(job);
    }

    // Runs the queued jobs and returns once all are done.
    public void a() {
        for (Runnable job : c) {
            job.run();
        }
        c.clear();
    }
}
