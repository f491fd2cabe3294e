// Stand-in for the showcase library's Gravity (library not served): auto places the guide above or below its target.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto
}
