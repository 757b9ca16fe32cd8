// TODO-STANDIN
package e8;

public class m2_2 {
}
