// Stand-in for Play services' listener notifier: tells a listener its news.
package com.google.android.gms.common.api.internal;

public interface ListenerNotifier {
  void i(Object listener);
}
