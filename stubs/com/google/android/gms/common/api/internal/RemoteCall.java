// Stand-in for Play services' remote call: run on a connected client, it completes the task source.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
  void accept(Object client, Object source);
}
