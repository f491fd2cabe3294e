// Stand-in for the showcase library's DismissType (library not served): anywhere dismisses the guide on a click anywhere.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
