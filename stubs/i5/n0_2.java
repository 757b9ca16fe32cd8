// TODO-STANDIN
package i5;

public class n0_2 {
}
