// TODO-STANDIN
package parcelutil;

public class ParcelHelper {
}
