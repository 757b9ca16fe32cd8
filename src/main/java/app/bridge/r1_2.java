// TODO-STANDIN
package app.bridge;

public class r1_2 {
}
