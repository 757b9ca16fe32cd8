// TODO-STANDIN
package app.bridge;

public class j0_2 {
}
