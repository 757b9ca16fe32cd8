// TODO-STANDIN
package m0;

public class d {
}
