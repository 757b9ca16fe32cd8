// TODO-STANDIN
package app.bridge;

public class a1_2 {
}
