package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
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
  static final String INV = "ERROR_INVALID_RECAPTCHA_TOKEN";

  interface Call {
    void run() throws Exception;
  }

  static Throwable fails(Call c) {
    try {
      c.run();
    } catch (Throwable t) {
      return t;
    }
    throw new AssertionError();
  }

  static Task failed(String code) {
    return Tasks.forException(new n4.j_2(code, code));
  }

  static Object idle(Object task) {
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return task;
  }

  static n3_2 mat(int n) {
    return new n3_2(new ii(new byte[n]));
  }

  @Test
  public void mfaFinalizeAndWithdraw() throws Exception {
    d backend = new d();
    n3_2 client = new n3_2(new f0_2(new b0_2("http://127.0.0.1:1", backend), "k"));
    List<Object> heard = new ArrayList<>();
    w_2 cb = new w_2() {
      public void a(Status s) { heard.add(s); }
      public void b() { heard.add("ok"); }
    };
    n1_2 token = n1_2.i("{access_token:tok}");
    n4.e_2 factor = new n4.e_2();
    new Coordinator(client, factor, "Work", cb).f(token);
    new Coordinator(client, "enr1", "tenantA", cb).f(token);
    b1_2 fin = (b1_2) backend.a.get(1);
    assertSame(factor, fin.a);
    assertEquals("tok Work", fin.b + " " + fin.c);
    assertEquals("http://127.0.0.1:1/accounts/mfaEnrollment:withdraw?key=k", backend.a.get(2));
    a1_2 wd = (a1_2) backend.a.get(3);
    assertEquals("tok enr1 tenantA", wd.a + " " + wd.b + " " + wd.c);
    assertEquals(Arrays.asList("ok", "ok"), heard);
    String m = "INVALID_MFA_PENDING_CREDENTIAL";
    new Coordinator(client, factor, "Work", cb).zza_2(m);
    new Coordinator(client, "enr1", "tenantA", cb).zza_2(m);
    for (Object s : heard.subList(2, 4))
      assertEquals("false " + m, ((Status) s).isSuccess() + " " + ((Status) s).getStatusMessage());
  }

  @Test
  public void totpSecret() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new g4.h_2("totp"));
    MultiPlatformHandler h = new MultiPlatformHandler(auth, 0);
    auth.TotpSecretData s = (auth.TotpSecretData) ((Task) h.then(Tasks.forResult(new d2_2("sess", "SECRET", 6, "SHA1", 30, 99L)))).getResult();
    assertEquals("SECRET SHA1 6 30 99 sess", s.secret + " " + s.algorithm + " " + s.codeLength + " " + s.interval + " " + s.deadline + " " + s.sessionInfo);
    assertSame(auth, s.auth);
    y1_2 other = new y1_2() {};
    Throwable e = fails(() -> h.then(Tasks.forResult(other)));
    assertEquals("Response should be an instance of StartTotpMfaEnrollmentResponse but was " + other.getClass().getName() + ".", e.getMessage());
    Task bad = failed("X");
    assertSame(bad.getException(), ((Task) h.then(bad)).getException());
  }

  @Test
  public void recaptchaMissingThenInvalidToken() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new g4.h_2("rc"));
    RecaptchaAction act = new RecaptchaAction("signIn");
    List<String> tokens = new ArrayList<>();
    o4.b_2 fin = t -> {
      tokens.add((String) t.getResult());
      return tokens.size() == 1 ? failed(INV) : Tasks.forResult("in");
    };
    Task r = (Task) idle(new Coordinator("ten", act, auth, fin, 26).then(failed("ERROR_MISSING_RECAPTCHA_TOKEN")));
    assertEquals("in", r.getResult());
    assertFalse(tokens.contains(null));
    assertEquals(Arrays.asList("ten signIn false", "ten signIn true"), auth.v().c);
  }

  @Test
  public void recaptchaOtherOutcomesUnchanged() throws Exception {
    FirebaseAuth auth = new FirebaseAuth(new g4.h_2("rc2"));
    RecaptchaAction act = new RecaptchaAction("signUp");
    o4.b_2 fin = t -> failed(INV);
    Coordinator c = new Coordinator("ten", act, auth, fin, 26);
    assertEquals("done", ((Task) c.then(Tasks.forResult("done"))).getResult());
    Task other = failed("ERROR_WEAK_PASSWORD");
    assertSame(other.getException(), ((Task) c.then(other)).getException());
    y3.o rc = new y3.o(auth.a, auth);
    c = new Coordinator("ten", rc, act, fin, 27);
    assertSame(other, c.then(other));
    Task r = (Task) idle(c.then(failed(INV)));
    assertEquals(INV, ((n4.j_2) r.getException()).a);
    assertEquals(Arrays.asList("ten signUp true"), rc.c);
  }

  static Object user(String json) throws Exception {
    return new Coordinator(null, null, null, new g2.a_2("UserJson"), 0).parseUserFromJson(new JSONObject(json));
  }

  @Test
  public void userParsesFromJson() throws Exception {
    new g4.h_2("app1");
    o4.e_2 u = (o4.e_2) user("{cachedTokenState:'{access_token:tok}',applicationName:app1,anonymous:false,version:3,"
        + "userInfos:['{providerId:firebase}','{userId:u1,providerId:password,email:\"a@b.c\"}'],"
        + "userMetadata:{lastSignInTimestamp:2,creationTimestamp:1},"
        + "userMultiFactorInfo:['{factorIdKey:phone,uid:m1,phoneNumber:\"+1555\"}','{factorIdKey:totp,uid:m2}','{factorIdKey:fido}'],"
        + "passkeyInfo:['{name:laptop,credentialId:c1}']}");
    assertEquals("app1 tok 3 false", u.b.a + " " + u.a.b + " " + u.r + " " + u.s);
    o4.p0_2 pw = (o4.p0_2) u.c.get(1);
    assertEquals("password a@b.c", pw.b + " " + pw.d);
    assertEquals(21, u.t.a * 10 + u.t.b);
    assertEquals("+1555", ((n4.z_2) u.w.get(0)).e);
    n4.c0_2 totp = (n4.c0_2) u.w.get(1);
    assertEquals("m2 totp null", totp.a + " " + totp.d + " " + u.w.get(2));
    assertEquals("laptop c1", ((n4.j0_2) u.x.get(0)).a + " " + ((n4.j0_2) u.x.get(0)).b);
  }

  @Test
  public void userJsonEmptyOrMalformed() throws Exception {
    new g4.h_2("app2");
    assertNull(user("{cachedTokenState:'',applicationName:app2,anonymous:true,version:'2',userInfos:[]}"));
    assertNull(user("{cachedTokenState:'',applicationName:app2,anonymous:true,version:'2',userInfos:['{oops']}"));
    assertNull(user("{applicationName:app2}"));
    assertFalse(ShadowLog.getLogsForTag("UserJson").isEmpty());
  }

  static Throwable build(Object a, Object b, Object c, Object d) {
    Coordinator k = new Coordinator(a, b, c, d, 0);
    return fails(() -> k.buildAesCtrHmacKey());
  }

  @Test
  public void keyAndParameterBuilders() throws Exception {
    n5_2 key = new Coordinator(new r5_2(16, 32, x4_2.r), mat(16), mat(32), 0x01020304, 0).buildAesCtrHmacKey();
    assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, key.d.a);
    assertEquals(0, new Coordinator(new r5_2(16, 32, x4_2.s), mat(16), mat(32), null, 0).buildAesCtrHmacKey().d.a.length);
    Coordinator g = new Coordinator(6, false);
    g.setKeySize(32);
    g.setDefaultIvSize();
    g.setDefaultTagSize();
    g.fourthRef = x4_2.f;
    u5_2 p = g.buildAesGcmParams();
    assertEquals("32 12 16 CRUNCHY", p.a + " " + p.b + " " + p.c + " " + p.d);
  }

  @Test
  public void buildersRejectBadSizes() throws Exception {
    assertEquals("AES key size mismatch", ((GeneralSecurityException) build(new r5_2(16, 32, x4_2.r), mat(24), mat(32), 1)).getMessage());
    assertEquals("Cannot create key with ID requirement with parameters without ID requirement",
        build(new r5_2(16, 32, x4_2.s), mat(16), mat(32), 1).getMessage());
    Coordinator g = new Coordinator(6, false);
    assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported", fails(() -> g.setKeySize(20)).getMessage());
    assertTrue(fails(() -> g.setIvSize(8)) instanceof GeneralSecurityException);
    assertTrue(fails(() -> new Coordinator(16, 33, nb.d, new mb("TINK"), 0).buildHmacKey()).getMessage().endsWith("can be at most 32 bytes for SHA256"));
    Throwable e = fails(() -> new Coordinator(new q8_2("X25519"), null, new n8_2("AES_128_GCM"), new p8_2("TINK"), 0).buildHpkeParameters());
    assertEquals("HPKE KDF parameter is not set", ((GeneralSecurityException) e).getMessage());
  }

  @Test
  public void encryptedPreferences() {
    android.app.Application ctx = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = ctx.getSharedPreferences("store", 0);
    new Coordinator("ks", ctx, prefs, null, 0).encryptAndStore("token", "s3cret");
    String stored = prefs.getString("token", null);
    assertTrue(stored.startsWith("ENCRYPTED:"));
    assertFalse(stored.contains("s3cret"));
    Coordinator again = new Coordinator("ks", ctx, prefs, null, 0);
    assertEquals("s3cret", again.decryptStoredString("token"));
    prefs.edit().putString("plain", "v").putString("bad", "ENCRYPTED:AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit();
    assertEquals("v", again.decryptStoredString("plain"));
    assertNull(again.decryptStoredString("bad"));
    assertEquals(1, ShadowLog.getLogsForTag("FirebearStorageCryptoHelper").size());
  }

  @Test
  public void securityProviderLookup() {
    MultiPlatformHandler ok = new MultiPlatformHandler((crypto.ProviderInstanceCreator) Cipher::getInstance, 0);
    assertEquals("Conscrypt", ((Cipher) ok.findSecurityProvider(ea.b)).getProvider().getName());
    MultiPlatformHandler no = new MultiPlatformHandler((crypto.ProviderInstanceCreator) (a, p) -> {
      throw new IllegalStateException(p.getName());
    }, 0);
    Throwable e = fails(() -> no.findSecurityProvider(ea.b));
    assertEquals("No good Provider found.", ((GeneralSecurityException) e).getMessage());
    assertEquals("Conscrypt", e.getCause().getMessage());
  }
}
