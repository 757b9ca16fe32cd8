// Stand-in for the engine's binary messenger as the keyboard channel takes it.
package channels;

public interface MessageTransport extends l7.f_2 {}
