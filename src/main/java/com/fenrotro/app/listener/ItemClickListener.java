/*
 * Single-method callback that passes the clicked row's position to the screen.
 */
package com.fenrotro.app.listener;

/**
 * Row clicks of OfferAdapter, handled by the screen that shows the list.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
