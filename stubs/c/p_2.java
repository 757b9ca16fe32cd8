// TODO-STANDIN
package c;

public class p_2 {
}
