// Stand-in for the javax.inject provider.
package o5;

public interface b_2 {
    Object get();
}
