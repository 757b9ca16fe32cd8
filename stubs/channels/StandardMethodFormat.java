// TODO-STANDIN
package channels;

public class StandardMethodFormat {
}
