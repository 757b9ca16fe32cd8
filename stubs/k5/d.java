// TODO-STANDIN
package k5;

public class d {
}
