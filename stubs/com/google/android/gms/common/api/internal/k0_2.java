// Stand-in for Firestore's user-data parse accumulator (kind 1); also a sensitive-content delegate.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.HashSet;

public class k0_2 {
  public final int kind;
  // Parse source: 1 set, 2 merge set, 3 update, 4 argument, 5 array argument.
  public int b;
  // Leaf field paths.
  public Object c;
  // Field transforms.
  public Object d_2;

  public k0_2(int b, int kind) {
    this.b = b;
    this.kind = kind;
    if (kind == 1) {
      c = new HashSet();
      d_2 = new ArrayList();
    }
  }

  // Kind 2, the sensitive-content delegate: c is the view.
  public k0_2(android.view.View view) {
    this(0, 2);
    c = view;
  }

  public int b() {
    return ((android.view.View) c).getContentSensitivity();
  }

  public void f(int sensitivity) {
    ((android.view.View) c).setContentSensitivity(sensitivity);
  }
}
