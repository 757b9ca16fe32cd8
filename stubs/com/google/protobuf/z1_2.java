// Stand-in for protobuf's Timestamp message (renamed inside the app; protobuf-javalite has no such name): a seconds, b nanos.
package com.google.protobuf;

public class z1_2 extends a_2 {
    public long a;
    public int b;
}
