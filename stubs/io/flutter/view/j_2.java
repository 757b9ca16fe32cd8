// TODO-STANDIN
package io.flutter.view;

public class j_2 {
}
