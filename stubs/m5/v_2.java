// TODO-STANDIN
package m5;

public class v_2 {
}
