// TODO-STANDIN
package com.google.protobuf;

public class a_2 {
}
