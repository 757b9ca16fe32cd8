// TODO-STANDIN
package channels;

public interface CallReceiver {
}
