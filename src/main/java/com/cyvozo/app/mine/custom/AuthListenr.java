/*
 * Adds nothing to UMAuthListener; AuthLogin takes its callbacks as this type.
 */
package com.cyvozo.app.mine.custom;

import com.umeng.socialize.UMAuthListener;

public interface AuthListenr extends UMAuthListener{
}
