/*
 * Event object carrying a single flag that the constructor sets.
 */
package com.cyvozo.app.action.event;

/**
 * @ClassName: EventNoData
 */
public class EventNoData {
    public boolean mData;
    public EventNoData(boolean data) {
        mData = data;
    }
}
