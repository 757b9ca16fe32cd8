// TODO-STANDIN
package crypto;

public interface ProviderLookup {
}
