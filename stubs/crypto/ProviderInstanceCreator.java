// TODO-STANDIN
package crypto;

public class ProviderInstanceCreator {
}
