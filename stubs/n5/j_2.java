// Stand-in for Firebase Functions' callable options: a is the timeout in ms.
package n5;

public class j_2 {
    public int a = 70000;
}
