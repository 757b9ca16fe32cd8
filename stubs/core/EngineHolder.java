// Stand-in for the engine holder: its channel, actions waiting for it, and the Firestore instance's database and sync state.
package core;

import java.util.LinkedList;

public class EngineHolder {
  public methodchannel.PlatformChannel channel;
  public final LinkedList pendingActions = new LinkedList();
  public Object pendingResult;
  public model.DatabaseRef databaseRef;
  public final sync.SyncEngineState syncState = new sync.SyncEngineState();

  public sync.SyncEngineState engineState() {
    return syncState;
  }
}
