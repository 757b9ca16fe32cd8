// TODO-STANDIN
package com.google.protobuf;

public class n2_2 {
}
