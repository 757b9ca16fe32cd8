// TODO-STANDIN
package q5;

public class g_2 {
}
