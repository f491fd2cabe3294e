// Stand-in for the showcase library's GuideListener (library not served): told of the target view when its guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
