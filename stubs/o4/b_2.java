// TODO-STANDIN
package o4;

public class b_2 {
}
