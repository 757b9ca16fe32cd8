// Stand-in for the sign-in SDK's payload that the kind-2 Coordinator holds (firebase-auth is not served).
package auth;

public class SignInPayload {
}
