// TODO-STANDIN
package o5;

public interface b_2 {
}
