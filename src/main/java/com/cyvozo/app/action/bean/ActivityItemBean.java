/*
 * Serializable row of the activity list that GetActivityListResponse carries, with id, name,
 * picture, time span, counts, share link and state.
 */
package com.cyvozo.app.action.bean;

import java.io.Serializable;

public class ActivityItemBean implements Serializable {
    /**
     * ActivityId : 1186754929177403392
     * ActivityName : 1029新限时1
     * Pic : http://img.example/img/api/afc7309ca0f6492a9c4cf3718d457267.jpeg
     * BeginTime : 2020-01-01 16:16:00
     * EndTime : 2020-01-03 16:16:00
     * OpenGroupCount : 0
     * GoodsCount : 3
     * JsShareLink : /pages/marketing_sale/actives_detail/actives_detail
     * State : 1
     */

    public String ActivityId;
    public String ActivityName;
    public String Pic;
    /**
     * Times stay plain strings in the sample's date-time form and are not parsed into dates.
     */
    public String BeginTime;
    public String EndTime;
    public int OpenGroupCount;
    public int GoodsCount;
    public String JsShareLink;
    /**
     * State is a String, not a number, and the sample value is 1.
     */
    public String State;
}
