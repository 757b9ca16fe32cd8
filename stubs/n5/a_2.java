// TODO-STANDIN
package n5;

public class a_2 {
}
