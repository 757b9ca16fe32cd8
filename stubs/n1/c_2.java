// TODO-STANDIN
package n1;

public class c_2 {
}
