// TODO-STANDIN
package processtext;

public class TextActionHandler {
}
