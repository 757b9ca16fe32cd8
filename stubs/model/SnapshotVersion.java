// Stand-in for Firestore's snapshot version (firebase-firestore is not served); NONE is none.
package model;

import com.google.firebase.Timestamp;

public class SnapshotVersion implements Comparable<SnapshotVersion> {
    public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0, 0));
    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return timestamp.compareTo(other.timestamp);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotVersion && timestamp.equals(((SnapshotVersion) other).timestamp);
    }

    @Override
    public int hashCode() {
        return timestamp.hashCode();
    }

    @Override
    public String toString() {
        // Prints the bare timestamp; Firestore's wraps seconds and nanos in a SnapshotVersion
        // label.
        return timestamp.toString();
    }
}
