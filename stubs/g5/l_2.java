// Stand-in for Firestore's mutable document (firebase-firestore is not served).
package g5;

import model.DocumentData;

public class l_2 {
    public final h_2 a;
    // 1 invalid, 2 found, 3 no document, 4 unknown document.
    public int b;
    public o c;
    // The read time.
    public o d = o.b;
    public DocumentData e;
    // 1 synced, 2 has committed mutations, 3 has local mutations.
    public int f = 1;

    public l_2(h_2 a, int b, o c, DocumentData e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public static l_2 h(h_2 key) {
        return new l_2(key, 1, o.b, new DocumentData());
    }

    public static l_2 i(h_2 key, o version) {
        return new l_2(key, 3, version, new DocumentData());
    }

    public boolean d() {
        return b == 2;
    }

    public boolean e() {
        return b == 3;
    }

    @Override
    public String toString() {
        return "Document{" + a + ", type " + b + ", version " + c + ", read " + d + ", " + e.value + "}";
    }
}
