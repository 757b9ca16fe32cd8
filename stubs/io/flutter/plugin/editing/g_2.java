// TODO-STANDIN
package io.flutter.plugin.editing;

public class g_2 {
}
