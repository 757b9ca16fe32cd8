// TODO-STANDIN
package f1;

public class h_2 {
}
