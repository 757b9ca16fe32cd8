// TODO-STANDIN
package d5;

public class f0_2 {
}
