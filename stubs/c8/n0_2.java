// TODO-STANDIN
package c8;

public class n0_2 {
}
