// TODO-STANDIN
package io.flutter.view;

public class l_2 {
}
