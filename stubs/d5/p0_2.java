// TODO-STANDIN
package d5;

public class p0_2 {
}
