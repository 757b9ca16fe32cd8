// TODO-STANDIN
package f5;

public class u_2 {
}
