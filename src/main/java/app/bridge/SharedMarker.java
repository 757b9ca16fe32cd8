// Shared marker instance that the kind-1 Coordinator passes to its CallbackAdapter.
package app.bridge;

public class SharedMarker {
  /**
   * Has no fields, so identity is all this shared instance carries.
   */
  public static final SharedMarker INSTANCE = new SharedMarker();
}
