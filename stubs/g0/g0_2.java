// TODO-STANDIN
package g0;

public class g0_2 {
}
