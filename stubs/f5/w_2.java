// TODO-STANDIN
package f5;

public class w_2 {
}
