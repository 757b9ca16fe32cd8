// TODO-STANDIN
package h5;

public class f_2 {
}
