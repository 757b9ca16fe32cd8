// Stand-in for Tink's engine factory hook: creates an instance of an algorithm from one provider.
package crypto;

import java.security.Provider;

public interface ProviderInstanceCreator {
  Object create(String algorithm, Provider provider) throws Exception;
}
