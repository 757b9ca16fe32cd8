// Stand-in for protobuf-lite's message builder (renamed inside the app; protobuf-javalite has no such name): instance is the message being built.
package com.google.protobuf;

public class GeneratedMessageLiteBuilder {
  public Object instance;
  // True once build() has handed instance out.
  public boolean isBuilt;

  public GeneratedMessageLiteBuilder(Object instance) {
    this.instance = instance;
  }

  // Prepares for a change: a message already built is copied through its encoding, so the built one stays as it was.
  public void copyOnWrite() {
    if (isBuilt) {
      instance = GeneratedMessageLite.parseFrom(((GeneratedMessageLite) instance).toByteArray());
      isBuilt = false;
    }
  }

  public Object build() {
    isBuilt = true;
    return instance;
  }
}
