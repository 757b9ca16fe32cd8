// Stand-in for AndroidX's registered back callback: owner, priority and callback.
package c;

public class p_2 {
    public Object a;
    public int b;
    public m0.d d;

    public p_2(Object owner, int priority, m0.d callback) {
        this.a = owner;
        this.b = priority;
        this.d = callback;
    }
}
