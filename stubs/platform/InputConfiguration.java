// TODO-STANDIN
package platform;

public class InputConfiguration {
}
