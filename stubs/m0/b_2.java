// Stand-in for AndroidX's back event.
package m0;

public class b_2 {
}
