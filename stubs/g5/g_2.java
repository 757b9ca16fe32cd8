// TODO-STANDIN
package g5;

public class g_2 {
}
