// TODO-STANDIN
package g5;

public class l_2 {
}
