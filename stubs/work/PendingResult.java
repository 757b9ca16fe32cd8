// Stand-in for a work library's settable future (renamed; no registry serves these names): value holds the outcome, get waits for it.
package work;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public class PendingResult {
    public final AtomicReference<Object> value = new AtomicReference<>();

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value.get() == null) {
            wait();
        }
        if (value.get() instanceof futures.Failure) {
            throw new ExecutionException(((futures.Failure) value.get()).exception);
        }
        return value.get();
    }
}
