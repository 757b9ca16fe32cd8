// TODO-STANDIN
package e8;

public class e2_2 {
}
