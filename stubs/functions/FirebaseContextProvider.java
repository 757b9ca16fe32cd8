// Stand-in for Firebase Functions' call-context provider: the auth and instance-id providers, the App Check component and its executor.
package functions;

import java.util.concurrent.Executor;

public class FirebaseContextProvider {
    public final inject.ComponentProvider authProvider;
    public final inject.ComponentProvider instanceIdProvider;
    public final inject.Deferred appCheckDeferred;
    public final Executor executor;

    public FirebaseContextProvider(inject.ComponentProvider authProvider, inject.ComponentProvider instanceIdProvider, inject.Deferred appCheckDeferred, Executor executor) {
        this.authProvider = authProvider;
        this.instanceIdProvider = instanceIdProvider;
        this.appCheckDeferred = appCheckDeferred;
        this.executor = executor;
    }
}
