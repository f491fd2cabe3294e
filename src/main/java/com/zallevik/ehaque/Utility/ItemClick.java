/*
 * Click callback that carries the item's position and an extra int value.
 */
package com.zallevik.ehaque.Utility;

public interface ItemClick {
    void onItemClick(int position, int value);
}
