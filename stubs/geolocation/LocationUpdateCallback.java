// TODO-STANDIN
package geolocation;

public class LocationUpdateCallback {
}
