// TODO-STANDIN
package l;

public class j_2 {
}
