// Stand-in for the sync engine's bookkeeping of query views, targets and limbo resolutions.
package sync;

import java.util.HashMap;

public final class SyncEngineState {
  // QuerySpec to QueryViewEntry.
  public final HashMap viewsByQuery = new HashMap();
  // Target id to a List of QuerySpec.
  public final HashMap queriesByTarget = new HashMap();
  // Target id to TargetResolution.
  public final HashMap resolutionsByTarget = new HashMap();
}
