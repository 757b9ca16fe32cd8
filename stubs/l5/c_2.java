// TODO-STANDIN
package l5;

public class c_2 {
}
