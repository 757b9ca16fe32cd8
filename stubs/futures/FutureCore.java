// Stand-in for a settable future's core (a renamed futures library that no registry serves under these names): atomics sets the outcome once, complete wakes the waiters.
package futures;

import work.PendingResult;

public class FutureCore {
    public static final FutureCore atomics = new FutureCore();

    public boolean compareAndSetValue(PendingResult future, Object expect, Object update) {
        return future.value.compareAndSet(expect, update);
    }

    public static void complete(PendingResult future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
