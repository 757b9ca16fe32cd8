// TODO-STANDIN
package com.google.protobuf;

public class z1_2 {
}
