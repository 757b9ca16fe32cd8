// TODO-STANDIN
package g;

public class c_2 {
}
