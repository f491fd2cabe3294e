// Stand-in for the FancyToast library (library not served): a toast whose text view is coloured by the toast type.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class FancyToast {
    public static final int SUCCESS = 1;
    public static final int ERROR = 3;

    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(2 * padding, padding, 2 * padding, padding);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(type == SUCCESS ? Color.rgb(56, 142, 60) : Color.rgb(211, 47, 47));
        toast.setView(view);
        return toast;
    }
}
