// TODO-STANDIN
package l;

public class h_2 {
}
