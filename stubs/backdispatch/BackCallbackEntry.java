// Stand-in for AndroidX's registered back callback: owner, priority and callback.
package backdispatch;

public class BackCallbackEntry {
    public Object owner;
    public int priority;
    public backdispatch.BackCallback callback;

    public BackCallbackEntry(Object owner, int priority, backdispatch.BackCallback callback) {
        this.owner = owner;
        this.priority = priority;
        this.callback = callback;
    }
}
