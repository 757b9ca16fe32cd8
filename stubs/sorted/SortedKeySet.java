// Stand-in for Firestore's immutable sorted set of document keys.
package sorted;

import java.util.Iterator;
import java.util.TreeMap;

public final class SortedKeySet implements Iterable {
  // Keys to nothing; never changed once the set is made.
  public final TreeMap backing;

  public SortedKeySet(TreeMap backing) {
    this.backing = backing;
  }

  public SortedKeySet insert(Object key) {
    TreeMap out = new TreeMap(backing);
    out.put(key, null);
    return new SortedKeySet(out);
  }

  @Override
  public Iterator iterator() {
    return new KeyIterator(backing.entrySet().iterator());
  }
}
