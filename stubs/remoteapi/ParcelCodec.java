// TODO-STANDIN
package remoteapi;

public class ParcelCodec {
}
