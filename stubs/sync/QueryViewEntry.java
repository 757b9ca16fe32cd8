// TODO-STANDIN
package sync;

public class QueryViewEntry {
}
