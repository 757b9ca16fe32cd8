// Stand-in for Firestore's network reachability states.
package l5;

public enum g_2 {
    REACHABLE,
    UNREACHABLE
}
