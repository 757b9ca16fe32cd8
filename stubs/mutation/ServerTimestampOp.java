// TODO-STANDIN
package mutation;

public class ServerTimestampOp {
}
