// TODO-STANDIN
package p4;

public class o {
}
