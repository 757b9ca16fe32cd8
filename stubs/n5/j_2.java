// TODO-STANDIN
package n5;

public class j_2 {
}
