// Stand-in for AMap's input tips (its server can't be reached; not served by the registry): written
// from the app's calls. Searches the small place list in places.json beside this file: a place
// matches when its name or address holds the keyword, and, with city limit, its district holds the
// city. The listener hears the matches on the main thread with code 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inputtips {

    public static final int SUCCESS = 1000;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private static List<Tip> sPlaces;

    private final InputtipsQuery mQuery;
    private InputtipsListener mListener;

    public Inputtips(Context context, InputtipsQuery query) {
        mQuery = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        mListener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> found = new ArrayList<>();
        for (Tip place : places()) {
            boolean keyword = place.getName().contains(mQuery.keyword) || place.getAddress().contains(mQuery.keyword);
            boolean city = !mQuery.cityLimit || mQuery.city == null || place.getDistrict().contains(mQuery.city);
            if (keyword && city) {
                found.add(place);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetInputtips(found, SUCCESS);
                }
            }
        });
    }

    private static synchronized List<Tip> places() {
        if (sPlaces == null) {
            try (Reader in = new InputStreamReader(Inputtips.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
                sPlaces = Arrays.asList(new Gson().fromJson(in, Tip[].class));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sPlaces;
    }
}
