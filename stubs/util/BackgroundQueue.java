// Stand-in for Firestore's background queue of row jobs (firebase-firestore is not served).
package util;

import java.util.ArrayList;

public class BackgroundQueue {
    public final ArrayList<Runnable> jobs = new ArrayList<>();

    public void execute(Runnable job) {
        jobs.add(job);
    }

    // Runs the queued jobs and returns once all are done.
    public void drain() {
        for (Runnable job : jobs) {
            job.run();
        }
        jobs.clear();
    }
}
