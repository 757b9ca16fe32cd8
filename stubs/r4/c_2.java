// TODO-STANDIN
package r4;

public class c_2 {
}
