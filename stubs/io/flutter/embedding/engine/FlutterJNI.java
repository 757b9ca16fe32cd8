// TODO-STANDIN
package io.flutter.embedding.engine;

public class FlutterJNI {
}
