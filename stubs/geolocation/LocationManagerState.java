// TODO-STANDIN
package geolocation;

public class LocationManagerState {
}
