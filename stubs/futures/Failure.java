// Stand-in for a settable future's failed outcome (a renamed futures library that no registry serves under these names).
package futures;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
