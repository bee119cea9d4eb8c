/*
 * Event object carrying the group-buying list's state filter, tab index and search keyword, all
 * three set by the constructor.
 */
package com.cyvozo.app.action.event;

/**
 * 描述：拼团活动tab切换、条件搜索
 *
 * @ClassName: EventGroup
 */
public class EventGroup {
    public String state;
    public int tabIndex;
    public String keyWord;

    public EventGroup(String state, int tabIndex, String keyWord) {
        this.state = state;
        this.tabIndex = tabIndex;
        this.keyWord = keyWord;
    }
}
