// TODO-STANDIN
package e8;

public class b5_2 {
}
