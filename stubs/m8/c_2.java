// TODO-STANDIN
package m8;

public class c_2 {
}
