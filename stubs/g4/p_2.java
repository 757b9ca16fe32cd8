// TODO-STANDIN
package g4;

public class p_2 {
}
