// TODO-STANDIN
package d5;

public class a0_2 {
}
