// Stand-in for Play services' parcel reader of replies (the shared parcel helpers).
package parcelio;

public class ParcelReader extends parcelutil.ParcelHelper {
}
