// TODO-STANDIN
package m5;

public class r_2 {
}
