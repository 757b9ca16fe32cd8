// TODO-STANDIN
package g0;

public class h0_2 {
}
