// TODO-STANDIN
package mapdelegate;

public class ProjectionProxy {
}
