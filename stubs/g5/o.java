// TODO-STANDIN
package g5;

public class o {
}
