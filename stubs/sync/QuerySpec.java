// Stand-in for a Firestore query, keyed by its canonical id.
package sync;

public final class QuerySpec {
  public final String canonicalId;

  public QuerySpec(String canonicalId) {
    this.canonicalId = canonicalId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof QuerySpec && canonicalId.equals(((QuerySpec) o).canonicalId);
  }

  @Override
  public int hashCode() {
    return canonicalId.hashCode();
  }
}
