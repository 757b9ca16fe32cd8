// TODO-STANDIN
package n4;

public class c0_2 {
}
