// Stand-in for AndroidX's back-started event wrapper handed to the dispatcher.
package m0;

public class g_2 {
    public b_2 a;

    public g_2(b_2 event) {
        this.a = event;
    }
}
