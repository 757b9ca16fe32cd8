// Stand-in for the target that the kind-18 Coordinator holds (its library is not served).
package k7;

public class o {
}
