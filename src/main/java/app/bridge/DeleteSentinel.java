// TODO-STANDIN
package app.bridge;

public class DeleteSentinel {
}
