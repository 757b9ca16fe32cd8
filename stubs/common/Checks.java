// TODO-STANDIN
package common;

public class Checks {
}
