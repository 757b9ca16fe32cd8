// TODO-STANDIN
package g4;

public class h_2 {
}
