// TODO-STANDIN
package a1;

public class j_2 {
}
