// Stand-in for Firebase Auth's MultiFactorAssertion (firebase-auth is not served).
package n4;

public class e_2 {}
