// TODO-STANDIN
package i6;

public class f0_2 {
}
