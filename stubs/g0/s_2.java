// TODO-STANDIN
package g0;

public class s_2 {
}
