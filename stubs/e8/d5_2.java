// TODO-STANDIN
package e8;

public class d5_2 {
}
