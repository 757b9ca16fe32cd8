// TODO-STANDIN
package d2;

public class v_2 {
}
