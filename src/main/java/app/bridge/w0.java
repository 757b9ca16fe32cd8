// TODO-STANDIN
package app.bridge;

public class w0 {
}
