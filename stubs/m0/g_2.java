// TODO-STANDIN
package m0;

public class g_2 {
}
