// TODO-STANDIN
package c8;

public class k1_2 {
}
