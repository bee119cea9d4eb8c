/*
 * Event object carrying only a tab index, which is set at construction.
 */
package com.cyvozo.app.action.event;

/**
 * 描述：tab状态
 *
 * @ClassName: EventTab
 */
public class EventTab {
    public int tabIndex;

    public EventTab(int index) {
        tabIndex = index;
    }
}
