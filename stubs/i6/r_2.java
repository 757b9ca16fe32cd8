// TODO-STANDIN
package i6;

public class r_2 {
}
