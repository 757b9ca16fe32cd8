// A reference to one document: its slash-separated path in a Firestore instance.
package app.bridge;

public final class DocumentRef {
  /**
   * The path is kept unparsed; nothing here checks that it names a document.
   */
  public final String path;
  public final core.EngineHolder store;

  public DocumentRef(String path, core.EngineHolder store) {
    this.path = path;
    this.store = store;
  }
}
