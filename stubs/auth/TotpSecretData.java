// TODO-STANDIN
package auth;

public class TotpSecretData {
}
