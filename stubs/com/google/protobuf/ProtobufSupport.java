// Stand-in for a protobuf-lite support object (renamed inside the app; protobuf-javalite has no such name); throwIllegalState() reports a state error.
package com.google.protobuf;

public class ProtobufSupport {
  public static void throwIllegalState(Object object, String message) {
    throw new IllegalStateException(message + object);
  }
}
