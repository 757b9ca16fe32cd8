// TODO-STANDIN
package l7;

public class c_2 {
}
