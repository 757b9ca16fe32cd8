// TODO-STANDIN
package profile;

public interface InstallDiagnostics {
}
