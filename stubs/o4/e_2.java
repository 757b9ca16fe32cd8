// TODO-STANDIN
package o4;

public class e_2 {
}
