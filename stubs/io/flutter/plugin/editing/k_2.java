// TODO-STANDIN
package io.flutter.plugin.editing;

public class k_2 {
}
