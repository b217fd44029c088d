/*
 * Holds one grid entry: its tinted icon, display title, raw audio resource id and a playing flag
 * that the activity toggles.
 */
package com.syvetra.emergencysounds;

import android.graphics.drawable.Drawable;

public class Sound {

    private int raw;
    /**
     * Starts false; the activity's click listener and completion callback set and clear it
     * alongside their own isPlaying field.
     */
    private boolean isPlaying = false;
    private String title;
    private Drawable image;

    public Sound(Drawable drawable, String title, int raw) {
        super();
        image = drawable;
        this.title = title;
        this.raw = raw;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRaw() {
        return raw;
    }

    public void setRaw(int raw) {
        this.raw = raw;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
