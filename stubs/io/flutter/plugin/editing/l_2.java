// TODO-STANDIN
package io.flutter.plugin.editing;

public class l_2 {
}
