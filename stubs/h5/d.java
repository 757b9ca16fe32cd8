// TODO-STANDIN
package h5;

public class d {
}
