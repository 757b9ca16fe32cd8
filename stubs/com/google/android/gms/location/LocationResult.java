// TODO-STANDIN
package com.google.android.gms.location;

public class LocationResult {
}
