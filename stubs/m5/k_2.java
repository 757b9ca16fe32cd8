// TODO-STANDIN
package m5;

public class k_2 {
}
