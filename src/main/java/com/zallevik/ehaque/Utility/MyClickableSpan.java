/*
 * Abstract ClickableSpan that adds nothing; subclasses still implement onClick.
 */
package com.zallevik.ehaque.Utility;

import android.text.style.ClickableSpan;

public abstract class MyClickableSpan extends ClickableSpan {
}
