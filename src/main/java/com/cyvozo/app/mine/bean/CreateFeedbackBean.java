/*
 * Carries only the Id string returned after a feedback is created.
 */
package com.cyvozo.app.mine.bean;

/**
 * description :  反馈返回字段
 */
public class CreateFeedbackBean {
    public String Id;
}
