// Stand-in for protobuf-lite's message builder (protobuf is not served): b is the message being built.
package com.google.protobuf;

public class c0_2 {
  public Object b;
  // True once b() has handed b out.
  public boolean c;

  public c0_2(Object b) {
    this.b = b;
  }

  // Prepares for a change: a message already built is copied, so the built one stays as it was.
  public void d() {
    if (c) {
      b = copy(b);
      c = false;
    }
  }

  public Object b() {
    c = true;
    return b;
  }

  // A message is copied through its encoding; builders of other messages override this.
  public Object copy(Object message) {
    return a_2.e(((a_2) message).d());
  }
}
