/*
 * Plain holder that ties a view to a tooltip id, title and body. Its fields are public, it has no
 * JSON mapping and it is not Serializable.
 */
package com.zallevik.ehaque.ModelClass;

import android.view.View;

public class ToolTipsModel {

    public View view;
    public String id;
    public String title;
    public String body;

    public ToolTipsModel(View view, String id, String title, String body) {
        this.view = view;
        this.id = id;
        this.title = title;
        this.body = body;
    }
}
