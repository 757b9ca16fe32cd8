// TODO-STANDIN
package n5;

public class b_2 {
}
