// TODO-STANDIN
package remoteapi;

public class ResultCallback {
}
