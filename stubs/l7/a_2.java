// TODO-STANDIN
package l7;

public class a_2 {
}
