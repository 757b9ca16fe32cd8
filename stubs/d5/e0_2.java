// TODO-STANDIN
package d5;

public class e0_2 {
}
