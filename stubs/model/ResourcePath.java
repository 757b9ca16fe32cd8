// Stand-in for Firestore's resource path (firebase-firestore is not served): pathSegments, its segments.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourcePath extends model.BasePathRef implements Comparable<ResourcePath> {
    public static final ResourcePath EMPTY = new ResourcePath(Collections.emptyList());
    public final List<String> pathSegments;

    public ResourcePath(List<String> pathSegments) {
        super(pathSegments);
        this.pathSegments = pathSegments;
    }

    @Override
    protected ResourcePath create(List<String> segments) {
        return new ResourcePath(segments);
    }

    /**
     * Empty segments are just skipped, so "a//b" gives a/b. Firestore's fromString throws on a
     * path containing "//".
     */
    public static ResourcePath fromString(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return new ResourcePath(segments);
    }

    public ResourcePath appendSegment(String segment) {
        return (ResourcePath) append(segment);
    }

    @Override
    public int compareTo(ResourcePath other) {
        for (int i = 0; i < pathSegments.size() && i < other.pathSegments.size(); i++) {
            int c = pathSegments.get(i).compareTo(other.pathSegments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(pathSegments.size(), other.pathSegments.size());
    }

    @Override
    public String toString() {
        return String.join("/", pathSegments);
    }
}
