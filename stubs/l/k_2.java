// TODO-STANDIN
package l;

public class k_2 {
}
