// TODO-STANDIN
package l7;

public class b_2 {
}
