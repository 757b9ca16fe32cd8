// Stand-in for Firebase Auth's MultiFactorAssertion (firebase-auth is not served).
package auth;

/**
 * Concrete and empty here; Firebase Auth's MultiFactorAssertion is abstract and declares
 * getFactorId().
 */
public class MultiFactorAssertion {}
