// Stand-in for AndroidX's back event.
package backdispatch;

public class BackEvent {
}
