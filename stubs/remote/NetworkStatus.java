// Stand-in for Firestore's network reachability states.
package remote;

public enum NetworkStatus {
    REACHABLE,
    UNREACHABLE
}
