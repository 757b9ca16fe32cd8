// TODO-STANDIN
package m5;

public class l_2 {
}
