// Stand-in for Firebase Auth's TotpSecret (firebase-auth is not served).
package auth;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Fields only: it lacks TotpSecret's getters and QR-code URL method.
 */
public class TotpSecretData {
  public final String secret, algorithm, sessionInfo;
  public final int codeLength, interval;
  public final long deadline;
  public final FirebaseAuth auth;

  public TotpSecretData(String secret, String algorithm, int codeLength, int interval, long deadline, String sessionInfo, FirebaseAuth auth) {
    this.secret = secret;
    this.algorithm = algorithm;
    this.codeLength = codeLength;
    this.interval = interval;
    this.deadline = deadline;
    this.sessionInfo = sessionInfo;
    this.auth = auth;
  }
}
