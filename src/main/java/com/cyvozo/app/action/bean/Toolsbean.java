/*
 * Holds one marketing tool's image, title and tool id.
 */
package com.cyvozo.app.action.bean;

//营销工具
public class Toolsbean {
    public String image;
    public String title;
    public String toolId;
}
