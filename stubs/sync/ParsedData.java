// TODO-STANDIN
package sync;

public class ParsedData {
}
