// Stand-in for the showcase library's GuideView (library not served): a dark overlay with a title and text next to the target view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Unlike the library, which leaves the target visible through a cut-out and points at it, this
 * stub dims the whole window, target included, and only shifts the message above or below the
 * target.
 */
public class GuideView extends FrameLayout {
    private final Activity activity;
    private final View target;
    private final GuideListener listener;
    private final LinearLayout message;

    private GuideView(Builder builder) {
        super(builder.context);
        activity = (Activity) builder.context;
        target = builder.target;
        listener = builder.listener;
        setBackgroundColor(0xB3000000);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        message = new LinearLayout(builder.context);
        message.setOrientation(LinearLayout.VERTICAL);
        message.setPadding(margin, margin, margin, margin);
        if (builder.title != null) {
            message.addView(text(builder.title, builder.titleTextSize, Typeface.BOLD));
        }
        message.addView(text(builder.contentText, builder.contentTextSize, Typeface.NORMAL));
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    private TextView text(String value, int sizeSp, int style) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(null, style);
        return view;
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] targetAt = new int[2];
        int[] overlayAt = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(overlayAt);
        int targetTop = targetAt[1] - overlayAt[1];
        boolean below = targetTop + target.getHeight() / 2 < getHeight() / 2;
        message.setTranslationY(below ? targetTop + target.getHeight() : targetTop - message.getHeight());
    }

    public static class Builder {
        private final Context context;
        private View target;
        private String title;
        private String contentText;
        private int titleTextSize = 18;
        private int contentTextSize = 14;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Gravity is ignored here; onLayout always chooses above or below from where the target's
         * centre sits.
         */
        public Builder setGravity(Gravity gravity) {
            return this;
        }

        /**
         * Dismiss type is ignored here: any click on the overlay dismisses it.
         */
        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
