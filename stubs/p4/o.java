// Stand-in for Firebase's deferred component.
package p4;

public interface o {
}
