// TODO-STANDIN
package m0;

public class e_2 {
}
