// Stand-in for Firebase's deferred component.
package inject;

public interface Deferred {
}
