// TODO-STANDIN
package d5;

public class r0_2 {
}
