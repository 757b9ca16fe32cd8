// TODO-STANDIN
package a7;

public class c0_2 {
}
