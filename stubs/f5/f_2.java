// TODO-STANDIN
package f5;

public class f_2 {
}
