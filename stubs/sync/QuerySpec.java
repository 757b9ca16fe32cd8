// TODO-STANDIN
package sync;

public class QuerySpec {
}
