// TODO-STANDIN
package work;

public class PendingResult {
}
