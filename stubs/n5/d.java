// TODO-STANDIN
package n5;

public class d {
}
