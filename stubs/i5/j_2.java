// TODO-STANDIN
package i5;

public class j_2 {
}
