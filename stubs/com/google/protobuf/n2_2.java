// Stand-in for a protobuf-lite support object (protobuf is not served); p() reports a state error.
package com.google.protobuf;

public class n2_2 {
  public static void p(Object object, String message) {
    throw new IllegalStateException(message + object);
  }
}
