// TODO-STANDIN
package l5;

public class d {
}
