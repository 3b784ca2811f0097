package com.google.android.wishes;

import java.util.List;

/**
 * Immutable sticker group: a title, an icon string and the list of images it was given.
 */
public class StickerCategory {
    private final String title;
    private final String icon;
    private final List<Object> images;

    public StickerCategory(String title, String icon, List<Object> images) {
        this.title = title;
        this.icon = icon;
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<Object> getImages() {
        return images;
    }
}
