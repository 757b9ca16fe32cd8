// Stand-in for Firebase Auth's signed-in user (firebase-auth is not served).
package o4;

import com.google.android.gms.internal.firebase_auth_api.n1_2;
import java.util.List;

public class e_2 {
  public final g4.h_2 b;
  public final List c;
  public n1_2 a;
  public String r;
  public Boolean s;
  public f_2 t;
  public List w, x;

  public e_2(g4.h_2 app, List userInfos) {
    b = app;
    c = userInfos;
  }

  public void m(List factors) {
    w = factors;
  }
}
