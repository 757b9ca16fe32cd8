// Stand-in for AndroidX's back-started event wrapper handed to the dispatcher.
package backdispatch;

public class BackStartedEvent {
    public BackEvent event;

    public BackStartedEvent(BackEvent event) {
        this.event = event;
    }
}
