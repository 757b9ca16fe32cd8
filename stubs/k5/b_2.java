// TODO-STANDIN
package k5;

public class b_2 {
}
