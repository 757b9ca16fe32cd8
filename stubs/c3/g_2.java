// TODO-STANDIN
package c3;

public class g_2 {
}
