// TODO-STANDIN
package l;

public class i_2 {
}
