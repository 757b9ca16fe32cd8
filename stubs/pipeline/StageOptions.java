// Stand-in for Firestore's stage options (firebase-firestore is not served); EMPTY sets none.
package pipeline;

public class StageOptions {
    public static final StageOptions EMPTY = new StageOptions();
}
