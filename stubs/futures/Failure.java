// Stand-in for a settable future's failed outcome (the futures library is not served).
package futures;

public class Failure {
    public final Throwable a;

    public Failure(Throwable a) {
        this.a = a;
    }
}
