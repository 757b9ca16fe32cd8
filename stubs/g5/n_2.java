// TODO-STANDIN
package g5;

public class n_2 {
}
