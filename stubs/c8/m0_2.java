// TODO-STANDIN
package c8;

public class m0_2 {
}
