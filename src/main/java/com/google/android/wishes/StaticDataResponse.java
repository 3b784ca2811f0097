/*
 * Result of one load: a success flag and the items, the list held as given.
 */
package com.google.android.wishes;

import java.util.List;

/**
 * Items of one load, and whether it succeeded.
 */
public class StaticDataResponse {
    private final boolean status;
    private final List<StaticDataItem> items;

    public StaticDataResponse(boolean status, List<StaticDataItem> items) {
        this.status = status;
        this.items = items;
    }

    public boolean getStatus() {
        return status;
    }

    public List<StaticDataItem> getItems() {
        return items;
    }
}
