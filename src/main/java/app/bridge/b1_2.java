// TODO-STANDIN
package app.bridge;

public class b1_2 {
}
