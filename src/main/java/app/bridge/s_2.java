// TODO-STANDIN
package app.bridge;

public class s_2 {
}
