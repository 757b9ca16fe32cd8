// Stand-in for Firebase's provider of an optional component.
package inject;

public interface ComponentProvider extends javax.inject.Provider {
}
