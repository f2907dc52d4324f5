/*
 * Handles Tencent X5 web engine init callbacks and shows a message only when the X5 core is
 * active.
 */
package app.ui;

import com.tencent.smtt.sdk.QbSdk;

import message.Messages;

import xot.wjwffv.xileshu.hc.R;

/**
 * 腾讯x5内核
 */
public final class WebViewInitCallback implements QbSdk.PreInitCallback {

    @Override
    public final void onViewInitFinished(boolean isX5) {
        if (isX5) {
            Messages.show(R.string.x5webview_enabled);
        }
    }

    @Override
    public final void onCoreInitFinished() {
    }
}
