// TODO-STANDIN
package d5;

public class r_2 {
}
