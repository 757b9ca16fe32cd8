// TODO-STANDIN
package l7;

public class f_2 {
}
