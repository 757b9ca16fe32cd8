// TODO-STANDIN
package k5;

public class i_2 {
}
