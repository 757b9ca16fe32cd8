// TODO-STANDIN
package m0;

public class h_2 {
}
