// Stand-in for AndroidX's back callback registry and its in-progress gesture; overlay callbacks (priority 0) rank first.
package backdispatch;

import java.util.ArrayList;

public class BackCallbackRegistry {
    public flow.MutableStateFlow eventState = new flow.MutableStateFlow();
    public ArrayList<backdispatch.BackCallbackEntry> callbacks = new ArrayList<>();
    public backdispatch.BackCallbackEntry activeCallback;
    public int gestureState;
    public BackCallback gestureInput;

    public void addCallback(Object owner, BackCallback callback, int priority) {
        callbacks.add(new backdispatch.BackCallbackEntry(owner, priority, callback));
    }

    public backdispatch.BackCallbackEntry findTopCallback(int priority) {
        backdispatch.BackCallbackEntry top = null;
        for (backdispatch.BackCallbackEntry entry : callbacks) {
            if ((priority == -1 || entry.priority == priority) && (top == null || top.priority != 0 || entry.priority == 0)) {
                top = entry;
            }
        }
        return top;
    }
}
