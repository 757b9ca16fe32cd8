// Stand-in for Play services' client of a bound service: it hands out the service's proxy.
package com.google.android.gms.common.internal;

public class a_2 {
  public final binder.RemoteProxy service;

  public a_2(binder.RemoteProxy service) {
    this.service = service;
  }

  public binder.RemoteProxy i() {
    return service;
  }
}
