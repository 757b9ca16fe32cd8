/*
 * Exercises the auth and crypto roles of Coordinator and MultiPlatformHandler under Robolectric.
 * The tests finish and withdraw MFA enrollments against a recording backend and turn a TOTP
 * enrollment response into secret data. They retry reCAPTCHA-protected calls and rebuild a
 * signed-in user from stored JSON. They build and validate AEAD, HMAC and HPKE keys and
 * parameters, store encrypted preferences and choose a security provider. Small helpers capture
 * thrown failures, make failed tasks from an error code and drain the main looper, so chained
 * tasks finish before the asserts.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import auth.FirebaseAuthException;
import auth.RecaptchaCallFinisher;
import auth.RecaptchaEnterpriseService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import java.security.GeneralSecurityException;
import java.util.*;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AuthCryptoTest {
  /**
   * The invalid-token error code returned by the finisher lambdas below.
   */
  static final String INV = "ERROR_INVALID_RECAPTCHA_TOKEN";

  interface Call {
    void run() throws Exception;
  }

  /**
   * Returns whatever the call throws, including errors and checked exceptions. Because the
   * AssertionError is raised outside the try, a call that returns normally fails the test.
   */
  static Throwable fails(Call c) {
    try {
      c.run();
    } catch (Throwable t) {
      return t;
    }
    throw new AssertionError();
  }

  static Task failed(String code) {
    // The code serves as both the error code and the message of the exception.
    return Tasks.forException(new auth.FirebaseAuthException(code, code));
  }

  static Object idle(Object task) {
    // Runs everything queued on the main looper, so continuations posted there finish first; the
    // argument comes back unchanged.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return task;
  }

  static ClientOrKeyMaterial mat(int n) {
    // Key material of n bytes, used where the tests check sizes.
    return new ClientOrKeyMaterial(new Bytes(new byte[n]));
  }

  @Test
  public void mfaFinalizeAndWithdraw() throws Exception {
    SignInBackend backend = new SignInBackend();
    // The backend records each request and URL in received, and the asserts below read that list
    // by index.
    ClientOrKeyMaterial client = new ClientOrKeyMaterial(new BackendRpcClient(new EndpointUrlBuilder("http://127.0.0.1:1", backend), "k"));
    List<Object> heard = new ArrayList<>();
    AuthResultCallback cb = new AuthResultCallback() {
      public void onFailure(Status s) { heard.add(s); }
      public void onSuccess() { heard.add("ok"); }
    };
    GetTokenResponse token = GetTokenResponse.fromJson("{access_token:tok}");
    auth.MultiFactorAssertion factor = new auth.MultiFactorAssertion();
    // The factor-and-display-name form finalizes an enrollment and the id-and-tenant form
    // withdraws one; f runs each with the token's access token.
    new Coordinator(client, factor, "Work", cb).f(token);
    new Coordinator(client, "enr1", "tenantA", cb).f(token);
    // Index 1 holds the finalize request, 2 the withdraw URL with the API key, and 3 the withdraw
    // body.
    FinalizeMfaEnrollmentRequest fin = (FinalizeMfaEnrollmentRequest) backend.received.get(1);
    assertSame(factor, fin.assertion);
    assertEquals("tok Work", fin.idToken + " " + fin.displayName);
    assertEquals("http://127.0.0.1:1/accounts/mfaEnrollment:withdraw?key=k", backend.received.get(2));
    WithdrawMfaRequest wd = (WithdrawMfaRequest) backend.received.get(3);
    assertEquals("tok enr1 tenantA", wd.idToken + " " + wd.mfaEnrollmentId + " " + wd.tenantId);
    assertEquals(Arrays.asList("ok", "ok"), heard);
    String m = "INVALID_MFA_PENDING_CREDENTIAL";
    // zza_2 reports the error string to the same callback as a failed Status carrying that
    // message.
    new Coordinator(client, factor, "Work", cb).zza_2(m);
    new Coordinator(client, "enr1", "tenantA", cb).zza_2(m);
    for (Object s : heard.subList(2, 4))
      assertEquals("false " + m, ((Status) s).isSuccess() + " " + ((Status) s).getStatusMessage());
  }

  @Test
  public void totpSecret() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new com.google.firebase.FirebaseApp("totp"));
    MultiPlatformHandler h = new MultiPlatformHandler(auth, 0);
    // Constructor order is session, secret, code length, algorithm, interval and deadline. The
    // result is TotpSecretData that also holds the auth instance.
    auth.TotpSecretData s = (auth.TotpSecretData) ((Task) h.then(Tasks.forResult(new StartTotpMfaEnrollmentResponse("sess", "SECRET", 6, "SHA1", 30, 99L)))).getResult();
    assertEquals("SECRET SHA1 6 30 99 sess", s.secret + " " + s.algorithm + " " + s.codeLength + " " + s.interval + " " + s.deadline + " " + s.sessionInfo);
    assertSame(auth, s.auth);
    StartMfaEnrollmentResponse other = new StartMfaEnrollmentResponse() {};
    // Any other response type throws, with its class name in the message.
    Throwable e = fails(() -> h.then(Tasks.forResult(other)));
    assertEquals("Response should be an instance of StartTotpMfaEnrollmentResponse but was " + other.getClass().getName() + ".", e.getMessage());
    Task bad = failed("X");
    // A failed task passes its exception through unchanged.
    assertSame(bad.getException(), ((Task) h.then(bad)).getException());
  }

  @Test
  public void recaptchaMissingThenInvalidToken() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new com.google.firebase.FirebaseApp("rc"));
    RecaptchaAction act = new RecaptchaAction("signIn");
    List<String> tokens = new ArrayList<>();
    // Records each token and fails with an invalid token only on the first call.
    RecaptchaCallFinisher fin = t -> {
      tokens.add((String) t.getResult());
      return tokens.size() == 1 ? failed(INV) : Tasks.forResult("in");
    };
    // Kind 26 answers a missing token by requesting one with flag false and calling the finisher.
    // The invalid-token failure makes it request again with flag true and retry, which succeeds
    // with "in".
    Task r = (Task) idle(new Coordinator("ten", act, auth, fin, 26).then(failed("ERROR_MISSING_RECAPTCHA_TOKEN")));
    assertEquals("in", r.getResult());
    assertFalse(tokens.contains(null));
    assertEquals(Arrays.asList("ten signIn false", "ten signIn true"), auth.getRecaptchaService().tokenRequests);
  }

  @Test
  public void recaptchaOtherOutcomesUnchanged() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new com.google.firebase.FirebaseApp("rc2"));
    RecaptchaAction act = new RecaptchaAction("signUp");
    RecaptchaCallFinisher fin = t -> failed(INV);
    Coordinator c = new Coordinator("ten", act, auth, fin, 26);
    // Success and unrelated errors pass through kind 26 unchanged.
    assertEquals("done", ((Task) c.then(Tasks.forResult("done"))).getResult());
    Task other = failed("ERROR_WEAK_PASSWORD");
    assertSame(other.getException(), ((Task) c.then(other)).getException());
    RecaptchaEnterpriseService rc = new RecaptchaEnterpriseService(auth.app, auth);
    // Kind 27 takes the service directly. It returns an unrelated failed task as the same object.
    // On an invalid token it requests one token with flag true, and the finisher's failure becomes
    // the result.
    c = new Coordinator("ten", rc, act, fin, 27);
    assertSame(other, c.then(other));
    Task r = (Task) idle(c.then(failed(INV)));
    assertEquals(INV, ((FirebaseAuthException) r.getException()).errorCode);
    assertEquals(Arrays.asList("ten signUp true"), rc.tokenRequests);
  }

  static Object user(String json) throws Exception {
    // Malformed input is logged under the logger's tag, which the empty-or-malformed test checks.
    return new Coordinator(null, null, null, new logging.Logger("UserJson"), 0).parseUserFromJson(new JSONObject(json));
  }

  @Test
  public void userParsesFromJson() throws Exception {
    // The app named in applicationName must exist before parsing.
    new com.google.firebase.FirebaseApp("app1");
    // cachedTokenState and each item of userInfos, userMultiFactorInfo and passkeyInfo are JSON
    // strings nested inside the JSON.
    auth.SignedInUser u = (auth.SignedInUser) user("{cachedTokenState:'{access_token:tok}',applicationName:app1,anonymous:false,version:3,"
        + "userInfos:['{providerId:firebase}','{userId:u1,providerId:password,email:\"a@b.c\"}'],"
        + "userMetadata:{lastSignInTimestamp:2,creationTimestamp:1},"
        + "userMultiFactorInfo:['{factorIdKey:phone,uid:m1,phoneNumber:\"+1555\"}','{factorIdKey:totp,uid:m2}','{factorIdKey:fido}'],"
        + "passkeyInfo:['{name:laptop,credentialId:c1}']}");
    assertEquals("app1 tok 3 false", u.app.name + " " + u.cachedTokenState.accessToken + " " + u.version + " " + u.anonymous);
    auth.UserInfo pw = (auth.UserInfo) u.userInfos.get(1);
    assertEquals("password a@b.c", pw.providerId + " " + pw.email);
    // Both timestamps are packed into one check: 2 * 10 + 1 = 21.
    assertEquals(21, u.metadata.lastSignInTimestamp * 10 + u.metadata.creationTimestamp);
    assertEquals("+1555", ((auth.PhoneMultiFactorInfo) u.multiFactorInfos.get(0)).phoneNumber);
    auth.TotpMultiFactorInfo totp = (auth.TotpMultiFactorInfo) u.multiFactorInfos.get(1);
    // A factor with an unhandled factorIdKey such as fido leaves a null entry rather than being
    // dropped.
    assertEquals("m2 totp null", totp.uid + " " + totp.factorId + " " + u.multiFactorInfos.get(2));
    assertEquals("laptop c1", ((auth.PasskeyInfo) u.passkeyInfos.get(0)).name + " " + ((auth.PasskeyInfo) u.passkeyInfos.get(0)).credentialId);
  }

  @Test
  public void userJsonEmptyOrMalformed() throws Exception {
    new com.google.firebase.FirebaseApp("app2");
    // An empty userInfos list, an unparsable info string or a missing cachedTokenState each give
    // null, and at least one of them logs.
    assertNull(user("{cachedTokenState:'',applicationName:app2,anonymous:true,version:'2',userInfos:[]}"));
    assertNull(user("{cachedTokenState:'',applicationName:app2,anonymous:true,version:'2',userInfos:['{oops']}"));
    assertNull(user("{applicationName:app2}"));
    assertFalse(ShadowLog.getLogsForTag("UserJson").isEmpty());
  }

  static Throwable build(Object a, Object b, Object c, Object d) {
    // Builds an AES-CTR-HMAC key from parameters, two key materials and an ID, returning whatever
    // that throws.
    Coordinator k = new Coordinator(a, b, c, d, 0);
    return fails(() -> k.buildAesCtrHmacKey());
  }

  @Test
  public void keyAndParameterBuilders() throws Exception {
    // With the TINK variant the output prefix is byte 1 followed by the ID in big-endian order, so
    // 0x01020304 gives 1, 1, 2, 3, 4.
    AesCtrHmacAeadKey key = new Coordinator(new AesCtrHmacAeadParameters(16, 32, NamedParameter.TINK), mat(16), mat(32), 0x01020304, 0).buildAesCtrHmacKey();
    assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, key.outputPrefix.data);
    // NO_PREFIX with a null ID gives an empty prefix.
    assertEquals(0, new Coordinator(new AesCtrHmacAeadParameters(16, 32, NamedParameter.NO_PREFIX), mat(16), mat(32), null, 0).buildAesCtrHmacKey().outputPrefix.data.length);
    Coordinator g = new Coordinator(6, false);
    g.setKeySize(32);
    // The default IV and tag sizes come out as 12 and 16 bytes.
    g.setDefaultIvSize();
    g.setDefaultTagSize();
    g.fourthRef = NamedParameter.CRUNCHY;
    AesGcmParameters p = g.buildAesGcmParams();
    assertEquals("32 12 16 CRUNCHY", p.keySizeBytes + " " + p.ivSizeBytes + " " + p.tagSizeBytes + " " + p.variant);
  }

  @Test
  public void buildersRejectBadSizes() throws Exception {
    // Material of 24 bytes against 16-byte AES parameters fails, and below, an ID with NO_PREFIX
    // parameters fails as well.
    assertEquals("AES key size mismatch", ((GeneralSecurityException) build(new AesCtrHmacAeadParameters(16, 32, NamedParameter.TINK), mat(24), mat(32), 1)).getMessage());
    assertEquals("Cannot create key with ID requirement with parameters without ID requirement",
        build(new AesCtrHmacAeadParameters(16, 32, NamedParameter.NO_PREFIX), mat(16), mat(32), 1).getMessage());
    Coordinator g = new Coordinator(6, false);
    // Only 16, 24 and 32 are accepted key sizes, and an 8-byte IV is refused.
    assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported", fails(() -> g.setKeySize(20)).getMessage());
    assertTrue(fails(() -> g.setIvSize(8)) instanceof GeneralSecurityException);
    // A second size of 33 exceeds the 32-byte bound for SHA256.
    assertTrue(fails(() -> new Coordinator(16, 33, HmacHashType.SHA256, new HmacVariant("TINK"), 0).buildHmacKey()).getMessage().endsWith("can be at most 32 bytes for SHA256"));
    // A null KDF id fails with its own message when the HPKE parameters are built.
    Throwable e = fails(() -> new Coordinator(new HpkeKemId("X25519"), null, new HpkeAeadId("AES_128_GCM"), new HpkeVariant("TINK"), 0).buildHpkeParameters());
    assertEquals("HPKE KDF parameter is not set", ((GeneralSecurityException) e).getMessage());
  }

  @Test
  public void encryptedPreferences() {
    android.app.Application ctx = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = ctx.getSharedPreferences("store", 0);
    // The stored value carries the ENCRYPTED: prefix and no plaintext, and a fresh Coordinator
    // with the same arguments decrypts it.
    new Coordinator("ks", ctx, prefs, null, 0).encryptAndStore("token", "s3cret");
    String stored = prefs.getString("token", null);
    assertTrue(stored.startsWith("ENCRYPTED:"));
    assertFalse(stored.contains("s3cret"));
    Coordinator again = new Coordinator("ks", ctx, prefs, null, 0);
    assertEquals("s3cret", again.decryptStoredString("token"));
    prefs.edit().putString("plain", "v").putString("bad", "ENCRYPTED:AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit();
    // A value without the prefix is returned as stored. A value that cannot be decrypted gives
    // null and exactly one log line under the crypto helper tag.
    assertEquals("v", again.decryptStoredString("plain"));
    assertNull(again.decryptStoredString("bad"));
    assertEquals(1, ShadowLog.getLogsForTag("FirebearStorageCryptoHelper").size());
  }

  @Test
  public void securityProviderLookup() {
    // The creator is tried per provider, and here the Cipher comes from Conscrypt. When every
    // attempt throws, the GeneralSecurityException keeps the Conscrypt attempt's failure as its
    // cause.
    MultiPlatformHandler ok = new MultiPlatformHandler((crypto.ProviderInstanceCreator) Cipher::getInstance, 0);
    assertEquals("Conscrypt", ((Cipher) ok.findSecurityProvider(AeadConfig.AES_GCM_TRANSFORMATION)).getProvider().getName());
    MultiPlatformHandler no = new MultiPlatformHandler((crypto.ProviderInstanceCreator) (a, p) -> {
      throw new IllegalStateException(p.getName());
    }, 0);
    Throwable e = fails(() -> no.findSecurityProvider(AeadConfig.AES_GCM_TRANSFORMATION));
    assertEquals("No good Provider found.", ((GeneralSecurityException) e).getMessage());
    assertEquals("Conscrypt", e.getCause().getMessage());
  }
}
