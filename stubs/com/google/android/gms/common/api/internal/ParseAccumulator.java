// Stand-in for Firestore's user-data parse accumulator (kind 1); also a sensitive-content delegate.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.HashSet;

public class ParseAccumulator {
  public final int kind;
  // Parse source: 1 set, 2 merge set, 3 update, 4 argument, 5 array argument.
  public int dataSource;
  // Leaf field paths.
  public Object fieldMask;
  // Field transforms.
  public Object fieldTransforms;

  public ParseAccumulator(int dataSource, int kind) {
    this.dataSource = dataSource;
    this.kind = kind;
    if (kind == 1) {
      fieldMask = new HashSet();
      fieldTransforms = new ArrayList();
    }
  }

  // Kind 2, the sensitive-content delegate: fieldMask is the view.
  public ParseAccumulator(android.view.View view) {
    this(0, 2);
    fieldMask = view;
  }

  public int getContentSensitivity() {
    return ((android.view.View) fieldMask).getContentSensitivity();
  }

  public void setContentSensitivity(int sensitivity) {
    ((android.view.View) fieldMask).setContentSensitivity(sensitivity);
  }
}
