package com.xw.repo.vectorcompattextview;

public final class R {

    public static final class attr {
        public static final int drawableAdjustTextHeight = 2130968861;
        public static final int drawableAdjustTextWidth = 2130968862;
        public static final int drawableAdjustViewHeight = 2130968863;
        public static final int drawableAdjustViewWidth = 2130968864;
        public static final int drawableBottomCompat = 2130968865;
        public static final int drawableCompatColor = 2130968866;
        public static final int drawableEndCompat = 2130968867;
        public static final int drawableHeight = 2130968868;
        public static final int drawableLeftCompat = 2130968869;
        public static final int drawableRightCompat = 2130968870;
        public static final int drawableStartCompat = 2130968872;
        public static final int drawableTopCompat = 2130968875;
        public static final int drawableWidth = 2130968876;
        public static final int hideDrawable = 2130968956;
        public static final int tintDrawableInTextColor = 2130969412;

        private attr() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static final int[] VectorCompatTextView = {attr.drawableAdjustTextHeight, attr.drawableAdjustTextWidth, attr.drawableAdjustViewHeight, attr.drawableAdjustViewWidth, attr.drawableBottomCompat, attr.drawableCompatColor, attr.drawableEndCompat, attr.drawableHeight, attr.drawableLeftCompat, attr.drawableRightCompat, attr.drawableStartCompat, attr.drawableTopCompat, attr.drawableWidth, attr.hideDrawable, attr.tintDrawableInTextColor};
        public static final int VectorCompatTextView_drawableAdjustTextHeight = 0;
        public static final int VectorCompatTextView_drawableAdjustTextWidth = 1;
        public static final int VectorCompatTextView_drawableAdjustViewHeight = 2;
        public static final int VectorCompatTextView_drawableAdjustViewWidth = 3;
        public static final int VectorCompatTextView_drawableBottomCompat = 4;
        public static final int VectorCompatTextView_drawableCompatColor = 5;
        public static final int VectorCompatTextView_drawableEndCompat = 6;
        public static final int VectorCompatTextView_drawableHeight = 7;
        public static final int VectorCompatTextView_drawableLeftCompat = 8;
        public static final int VectorCompatTextView_drawableRightCompat = 9;
        public static final int VectorCompatTextView_drawableStartCompat = 10;
        public static final int VectorCompatTextView_drawableTopCompat = 11;
        public static final int VectorCompatTextView_drawableWidth = 12;
        public static final int VectorCompatTextView_hideDrawable = 13;
        public static final int VectorCompatTextView_tintDrawableInTextColor = 14;

        private styleable() {
        }
    }
}
