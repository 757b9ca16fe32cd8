// TODO-STANDIN
package k7;

public class o {
}
