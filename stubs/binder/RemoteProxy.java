// TODO-STANDIN
package binder;

public class RemoteProxy {
}
