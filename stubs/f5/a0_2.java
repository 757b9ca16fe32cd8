// TODO-STANDIN
package f5;

public interface a0_2 {
}
