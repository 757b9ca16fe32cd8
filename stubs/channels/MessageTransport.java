// Stand-in for the Flutter engine's binary messenger as the keyboard channel takes it.
package channels;

public interface MessageTransport extends channels.BinaryMessenger {}
