// TODO-STANDIN
package p8;

public class j_2 {
}
