// Stand-in for the Flutter engine's locale string attribute: locale is the language tag.
package io.flutter.view;

public class LocaleStringAttribute extends StringAttribute {
  public String locale;
}
