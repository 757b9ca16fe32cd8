// TODO-STANDIN
package n4;

public class l0_2 {
}
