// Stand-in for FirebaseApp: each app registers under its name.
package com.google.firebase;

import java.util.HashMap;

public class FirebaseApp {
  static final HashMap INSTANCES = new HashMap();
  public final String name;

  /**
   * A repeated name replaces the earlier app, whereas Firebase's initializeApp throws.
   */
  public FirebaseApp(String name) {
    this.name = name;
    synchronized (INSTANCES) {
      INSTANCES.put(name, this);
    }
  }

  public static FirebaseApp getInstance(String name) {
    synchronized (INSTANCES) {
      FirebaseApp app = (FirebaseApp) INSTANCES.get(name);
      if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
      return app;
    }
  }
}
