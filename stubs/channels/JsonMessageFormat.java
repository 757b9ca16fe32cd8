// TODO-STANDIN
package channels;

public class JsonMessageFormat {
}
