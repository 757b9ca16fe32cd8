// TODO-STANDIN
package f5;

public class o0_2 {
}
