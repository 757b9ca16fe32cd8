// Stand-in for protobuf's Timestamp message (renamed inside the app; protobuf-javalite has no such name): seconds, nanos.
package com.google.protobuf;

public class Timestamp extends GeneratedMessageLite {
    public long seconds;
    public int nanos;
}
