/*
 * A list of information items, with an int TotalRows count kept alongside it.
 */
package com.cyvozo.app.home.bean;

import java.util.ArrayList;

public class InformationListBean {

    public ArrayList<InformationDetailBean> List;
    public int TotalRows;
}
