// Stand-in for an iterator over the keys of a sorted map's entries.
package sorted;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
  public final Iterator delegate;

  public KeyIterator(Iterator delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    return ((Map.Entry) delegate.next()).getKey();
  }
}
