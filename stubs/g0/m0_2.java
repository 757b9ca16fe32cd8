// TODO-STANDIN
package g0;

public class m0_2 {
}
