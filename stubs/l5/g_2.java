// TODO-STANDIN
package l5;

public class g_2 {
}
