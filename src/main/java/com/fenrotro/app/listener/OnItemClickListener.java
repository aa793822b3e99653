package com.fenrotro.app.listener;

/**
 * Listener type of RewardAdapter; its rows are handled by OfferClickListener.
 */
public interface OnItemClickListener {
}
