// TODO-STANDIN
package core;

public class EngineHolder {
}
