// TODO-STANDIN
package i;

public class f_2 {
}
