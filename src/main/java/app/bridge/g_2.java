// TODO-STANDIN
package app.bridge;

public class g_2 {
}
