// Stand-in for Firestore's base path (firebase-firestore is not served): an immutable list of segments.
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no ordering, unlike Firestore's base path, which is Comparable by segments.
 */
public abstract class BasePathRef {
  public final List<String> segments;

  protected BasePathRef(List<String> segments) {
    this.segments = segments;
  }

  protected abstract BasePathRef create(List<String> segments);

  public BasePathRef append(String segment) {
    ArrayList<String> out = new ArrayList<>(segments);
    out.add(segment);
    return create(out);
  }

  public BasePathRef appendPath(BasePathRef path) {
    ArrayList<String> out = new ArrayList<>(segments);
    out.addAll(path.segments);
    return create(out);
  }

  public boolean isEmpty() {
    return segments.isEmpty();
  }

  public String getSegment(int i) {
    return segments.get(i);
  }

  public boolean isPrefixOf(BasePathRef path) {
    return segments.size() <= path.segments.size()
        && segments.equals(path.segments.subList(0, segments.size()));
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && segments.equals(((BasePathRef) o).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }
}
