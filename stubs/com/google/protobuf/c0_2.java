// Stand-in for protobuf-lite's message builder (renamed inside the app; protobuf-javalite has no such name): b is the message being built.
package com.google.protobuf;

public class c0_2 {
  public Object b;
  // True once b() has handed b out.
  public boolean c;

  public c0_2(Object b) {
    this.b = b;
  }

  // Prepares for a change: a message already built is copied through its encoding, so the built one stays as it was.
  public void d() {
    if (c) {
      b = a_2.e(((a_2) b).d());
      c = false;
    }
  }

  public Object b() {
    c = true;
    return b;
  }
}
