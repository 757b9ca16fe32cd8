// TODO-STANDIN
package d5;

public class b0_2 {
}
