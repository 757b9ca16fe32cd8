// TODO-STANDIN
package app.bridge;

public class e_2 {
}
