// TODO-STANDIN
package d5;

public class d0_2 {
}
