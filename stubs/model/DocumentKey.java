// Stand-in for Firestore's document key (firebase-firestore is not served): path is its resource path.
package model;

public class DocumentKey implements Comparable<DocumentKey> {
    public final ResourcePath path;

    /**
     * Odd-length paths are accepted here. Firestore's DocumentKey asserts that it holds a document
     * path.
     */
    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    // The collection path: the key's path without its last segment.
    public ResourcePath getCollectionPath() {
        return new ResourcePath(path.pathSegments.subList(0, path.pathSegments.size() - 1));
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && path.equals(((DocumentKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
