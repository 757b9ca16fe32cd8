// TODO-STANDIN
package app.bridge;

public class n_2 {
}
