// TODO-STANDIN
package f5;

public class p0_2 {
}
