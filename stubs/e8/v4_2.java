// TODO-STANDIN
package e8;

public class v4_2 {
}
