// Stand-in for FirebaseApp: each app registers under its name.
package g4;

import java.util.HashMap;

public class h_2 {
  static final HashMap b = new HashMap();
  public final String a;

  public h_2(String name) {
    a = name;
    synchronized (b) {
      b.put(name, this);
    }
  }

  public static h_2 f(String name) {
    synchronized (b) {
      h_2 app = (h_2) b.get(name);
      if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
      return app;
    }
  }
}
