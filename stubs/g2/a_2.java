// TODO-STANDIN
package g2;

public class a_2 {
}
