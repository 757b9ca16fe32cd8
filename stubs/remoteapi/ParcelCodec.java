// Stand-in for Play services' parcel writer of API requests (the shared parcel helpers).
package remoteapi;

public class ParcelCodec extends parcelutil.ParcelHelper {
}
