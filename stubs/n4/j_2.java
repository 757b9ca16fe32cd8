// TODO-STANDIN
package n4;

public class j_2 {
}
