/*
 * Event object carrying the flash-sale list's state, tab index and search keyword, all set by the
 * constructor.
 */
package com.cyvozo.app.action.event;

/**
 * 描述：限时抢购tab状态、条件搜索
 *
 * @ClassName: EventSpike
 */
public class EventSpike {
    public String state;//0未开始 1 进行中 2已结束 3已关闭
    public int tabIndex;
    public String keyWord;

    public EventSpike(String state, int tabIndex, String keyWord) {
        this.state = state;
        this.tabIndex = tabIndex;
        this.keyWord = keyWord;
    }
}
