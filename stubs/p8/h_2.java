// TODO-STANDIN
package p8;

public class h_2 {
}
