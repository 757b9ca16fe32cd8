// TODO-STANDIN
package a;

public class a_2 {
}
