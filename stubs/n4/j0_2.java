// TODO-STANDIN
package n4;

public class j0_2 {
}
