// TODO-STANDIN
package h5;

public class i_2 {
}
