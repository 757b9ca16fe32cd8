// TODO-STANDIN
package y3;

public class o {
}
