// Stand-in for protobuf's Timestamp message (protobuf is not served): a seconds, b nanos.
package com.google.protobuf;

public class z1_2 extends a_2 {
    public long a;
    public int b;
}
