/*
 * Puts the text currently shown in the given TextView on the system clipboard as plain text
 * labelled "text", then shows a short toast.
 */
package com.cyvozo.app.mine.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.cyvozo.common.utils.ToastUtils;

/**
 * Copies a TextView's text to the clipboard; init() does the copy at once.
 */
public class CopyButtonLibrary {
    private Context mContext;
    private TextView mTextView;

    public CopyButtonLibrary(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    public void init() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at the moment of the call, so a later change to the view is not copied
        // until init runs again.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", mTextView.getText()));
        ToastUtils.showShortToast("复制成功");
    }
}
