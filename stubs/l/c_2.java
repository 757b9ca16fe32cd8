// TODO-STANDIN
package l;

public class c_2 {
}
