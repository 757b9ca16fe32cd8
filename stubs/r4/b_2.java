// TODO-STANDIN
package r4;

public class b_2 {
}
