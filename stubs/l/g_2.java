// TODO-STANDIN
package l;

public class g_2 {
}
