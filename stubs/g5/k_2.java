// TODO-STANDIN
package g5;

public class k_2 {
}
