// Stand-in for Firebase Functions' callable options: timeoutMillis is the timeout in ms.
package functions;

public class HttpsCallOptions {
    public int timeoutMillis = 70000;
}
