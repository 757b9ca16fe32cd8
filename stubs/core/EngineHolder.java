// Stand-in for the engine holder: its channel, actions waiting for it, and the Firestore instance's database and sync state.
package core;

import java.util.LinkedList;

public class EngineHolder {
  public methodchannel.PlatformChannel channel;
  public final LinkedList pendingActions = new LinkedList();
  public Object pendingResult;
  public model.DatabaseRef databaseRef;
  public sync.SyncEngineState syncState;

  public sync.SyncEngineState engineState() {
    if (syncState == null) {
      syncState = new sync.SyncEngineState();
    }
    return syncState;
  }
}
