// TODO-STANDIN
package l5;

public class u_2 {
}
