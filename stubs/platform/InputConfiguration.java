// Stand-in for the Flutter engine's text input client configuration; autofill carries its editing state as payload.
package platform;

public class InputConfiguration {
  public messaging.BasicChannel autofill;
}
