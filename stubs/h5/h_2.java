// TODO-STANDIN
package h5;

public class h_2 {
}
