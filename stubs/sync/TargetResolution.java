// TODO-STANDIN
package sync;

public class TargetResolution {
}
