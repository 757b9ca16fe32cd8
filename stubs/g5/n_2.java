// Stand-in for Firestore's resource path (firebase-firestore is not served): a its segments.
package g5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n_2 extends model.BasePathRef implements Comparable<n_2> {
    public static final n_2 b = new n_2(Collections.emptyList());
    public final List<String> a;

    public n_2(List<String> a) {
        super(a);
        this.a = a;
    }

    @Override
    protected n_2 create(List<String> segments) {
        return new n_2(segments);
    }

    public static n_2 q(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return new n_2(segments);
    }

    public n_2 h(String segment) {
        return (n_2) append(segment);
    }

    @Override
    public int compareTo(n_2 other) {
        for (int i = 0; i < a.size() && i < other.a.size(); i++) {
            int c = a.get(i).compareTo(other.a.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.size(), other.a.size());
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
