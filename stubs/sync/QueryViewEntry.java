// Stand-in for the sync engine's view of one query.
package sync;

public final class QueryViewEntry {
  public final View view = new View();

  public static final class View {
    // Keys the backend has confirmed for this query.
    public sorted.SortedKeySet syncedKeys = model.DocumentKeys.EMPTY_SET;
  }
}
