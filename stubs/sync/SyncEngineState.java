// TODO-STANDIN
package sync;

public class SyncEngineState {
}
