// TODO-STANDIN
package i5;

public class x_2 {
}
