// Stand-in for Firestore's stage options (firebase-firestore is not served); b sets none.
package pipeline;

public class StageOptions {
    public static final StageOptions EMPTY = new StageOptions();
}
