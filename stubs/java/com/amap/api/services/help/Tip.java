// Stand-in for AMap's search SDK (its server can't be reached; not served by the registry): written
// from the app's calls. One entry of places.json beside this file; gson fills the fields.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class Tip implements Serializable {

    private String name;
    private String district;
    private String address;
    private String adcode;
    private String typecode;
    private double lat;
    private double lon;

    public String getName() {
        return name;
    }

    /** Province, city and district, e.g. 广东省深圳市南山区. */
    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getTypeCode() {
        return typecode;
    }

    public LatLonPoint getPoint() {
        return new LatLonPoint(lat, lon);
    }
}
