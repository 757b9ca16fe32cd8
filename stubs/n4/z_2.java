// TODO-STANDIN
package n4;

public class z_2 {
}
