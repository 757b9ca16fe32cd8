// Stand-in for Firestore's document order by read time, then key (firebase-firestore is not served).
package local;

import java.util.Comparator;
import model.MutableDocument;

public class DocumentReadTimeComparator implements Comparator<MutableDocument> {
    @Override
    public int compare(MutableDocument x, MutableDocument y) {
        int byTime = x.readTime.compareTo(y.readTime);
        return byTime != 0 ? byTime : x.key.compareTo(y.key);
    }
}
