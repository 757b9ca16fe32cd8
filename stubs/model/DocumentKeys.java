// Stand-in for Firestore's document key set constants.
package model;

import java.util.TreeMap;

public final class DocumentKeys {
  public static final sorted.SortedKeySet EMPTY_SET = new sorted.SortedKeySet(new TreeMap());
}
