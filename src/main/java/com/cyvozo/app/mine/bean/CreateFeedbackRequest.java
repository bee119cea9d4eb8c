/*
 * Feedback input: a title, content text and a list of image strings.
 */
package com.cyvozo.app.mine.bean;

import java.util.ArrayList;

public class CreateFeedbackRequest {
    public String Title;

    public String Content;

    public ArrayList<String> Img;
}
