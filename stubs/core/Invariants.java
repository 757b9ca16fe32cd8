// TODO-STANDIN
package core;

public class Invariants {
}
