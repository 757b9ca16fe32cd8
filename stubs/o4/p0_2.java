// TODO-STANDIN
package o4;

public class p0_2 {
}
