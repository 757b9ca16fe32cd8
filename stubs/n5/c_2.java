// TODO-STANDIN
package n5;

public class c_2 {
}
