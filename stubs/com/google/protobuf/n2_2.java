// Stand-in for a protobuf-lite support object (renamed inside the app; protobuf-javalite has no such name); p() reports a state error.
package com.google.protobuf;

public class n2_2 {
  public static void p(Object object, String message) {
    throw new IllegalStateException(message + object);
  }
}
