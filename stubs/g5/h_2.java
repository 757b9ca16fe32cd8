// TODO-STANDIN
package g5;

public class h_2 {
}
