// Stand-in for the geolocator plugin's error callback, told an error code.
package errors;

public interface ErrorCallback {
  void onError(int code);
}
