// Stand-in for AndroidX's back callback registered with a chosen priority.
package m0;

public class h_2 extends d {
}
