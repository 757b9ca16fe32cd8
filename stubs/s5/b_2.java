// TODO-STANDIN
package s5;

public class b_2 {
}
