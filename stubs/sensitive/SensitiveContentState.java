// Stand-in for the Flutter engine's sensitive-content channel: the delegate its calls go to.
package sensitive;

public class SensitiveContentState {
  public com.google.android.gms.common.api.internal.ParseAccumulator delegate;
}
