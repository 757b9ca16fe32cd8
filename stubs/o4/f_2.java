// TODO-STANDIN
package o4;

public class f_2 {
}
