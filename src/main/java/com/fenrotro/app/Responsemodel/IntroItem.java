/*
 * Fields are public and set directly; animation is an int resource id.
 */
package com.fenrotro.app.Responsemodel;

/**
 * One intro page: its texts and the animation resource shown above them.
 */
public class IntroItem {
    public String title;
    public String description;
    public int animation;
}
