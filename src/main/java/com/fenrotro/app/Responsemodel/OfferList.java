/*
 * Wraps the games request reply: a status int and a list of GameResponse.GameItem rows, which
 * stays null unless filled.
 */
package com.fenrotro.app.Responsemodel;

import java.util.List;

/**
 * Reply of the games request. A status of 0 means no games.
 */
public class OfferList {
    private int status;
    private List<GameResponse.GameItem> data;

    public int getStatus() {
        return status;
    }

    public List<GameResponse.GameItem> getData() {
        return data;
    }
}
