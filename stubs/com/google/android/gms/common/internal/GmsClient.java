// Stand-in for Play services' client of a bound service: it hands out the service's proxy.
package com.google.android.gms.common.internal;

public class GmsClient {
  public final binder.RemoteProxy service;

  public GmsClient(binder.RemoteProxy service) {
    this.service = service;
  }

  /**
   * Returns the given proxy at once; Play services' GmsClient throws when not connected.
   */
  public binder.RemoteProxy getService() {
    return service;
  }
}
