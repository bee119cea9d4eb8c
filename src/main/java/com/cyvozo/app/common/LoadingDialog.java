/*
 * An AlertDialog that shows a loading-indicator layout and starts or stops the indicator's
 * animation along with the dialog. The layout is set and the indicator looked up in onStart, so
 * avi stays null until the dialog has started.
 */
package com.cyvozo.app.common;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.wang.avi.AVLoadingIndicatorView;
import com.cyvozo.app.R;

public class LoadingDialog extends AlertDialog{


    private AVLoadingIndicatorView avi;

    public LoadingDialog(Context context, int loading) {
        super(context, loading);

    }



    @Override
    protected void onStart() {
        super.onStart();
        // Setting the content here rather than in onCreate means it is applied again each time the
        // dialog starts.
        setContentView(R.layout.dialog_loading);

        avi = findViewById(R.id.avi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onStart before returning, so avi is normally set by the time this
        // check runs.
        if (avi!=null){
            avi.show();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (avi!=null){
            avi.hide();
        }

    }
}
