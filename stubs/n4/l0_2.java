// Stand-in for the sign-in SDK's payload that the kind-2 Coordinator holds (firebase-auth is not served).
package n4;

public class l0_2 {
}
