// TODO-STANDIN
package parcelio;

public class ParcelReader {
}
