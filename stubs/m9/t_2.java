// TODO-STANDIN
package m9;

public class t_2 {
}
