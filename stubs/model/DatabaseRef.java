// Stand-in for Firestore's database id: project and database.
package model;

public final class DatabaseRef {
  public final String projectId;
  public final String databaseId;

  public DatabaseRef(String projectId, String databaseId) {
    this.projectId = projectId;
    this.databaseId = databaseId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DatabaseRef
        && projectId.equals(((DatabaseRef) o).projectId)
        && databaseId.equals(((DatabaseRef) o).databaseId);
  }

  @Override
  public int hashCode() {
    return projectId.hashCode() * 31 + databaseId.hashCode();
  }
}
