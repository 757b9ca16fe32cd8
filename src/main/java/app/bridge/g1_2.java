// TODO-STANDIN
package app.bridge;

public class g1_2 {
}
