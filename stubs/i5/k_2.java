// TODO-STANDIN
package i5;

public class k_2 {
}
