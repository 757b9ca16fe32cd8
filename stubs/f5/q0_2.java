// TODO-STANDIN
package f5;

public class q0_2 {
}
