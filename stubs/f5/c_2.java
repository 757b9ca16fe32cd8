// TODO-STANDIN
package f5;

public class c_2 {
}
