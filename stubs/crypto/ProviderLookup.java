// Stand-in for Tink's engine factory strategy: finds an instance of an algorithm among the security providers.
package crypto;

public interface ProviderLookup {
  Object findSecurityProvider(String algorithm);
}
