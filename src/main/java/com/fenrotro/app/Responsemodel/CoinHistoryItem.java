/*
 * A plain history row read by CoinHistoryAdapter: viewType 1 to 3 draws a native ad row, and any
 * other value draws a history row.
 */
package com.fenrotro.app.Responsemodel;

/**
 * One coin or redemption history entry. Ad rows are built locally with only viewType set.
 */
public class CoinHistoryItem {
    private String title;
    private String date;
    private int coins;
    /**
     * Public and mutable, unlike the other fields, so code can set it directly.
     */
    public int viewType;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getCoins() {
        return coins;
    }
}
