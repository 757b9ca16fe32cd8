// TODO-STANDIN
package channels;

public class JsonMethodFormat {
}
