// TODO-STANDIN
package app.bridge;

public class IncrementValue {
}
