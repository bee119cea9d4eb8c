package com.cyvozo.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second cooldown for a send-code view, ticking once per second: the view is disabled and
 * shows the seconds left ("59s"), then is enabled again with a retry label.
 */
public class SendCountMessageUtils extends CountDownTimer {
    private final TextView textView;

    public SendCountMessageUtils(TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
