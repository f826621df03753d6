// Stand-in for the share SDK's share panel (com.didi.onekeyshare): hands the text to the system share sheet.
package com.didi.onekeyshare;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.ShareInfo;

public class ShareBuilder {
    public static void buildShare(FragmentActivity activity, ShareInfo info, Object listener,
                                  ICallback.IPlatformShareCallback callback, Object extra) {
        if (activity == null || info == null) {
            return;
        }
        activity.startActivity(Intent.createChooser(textIntent(info.title, info.content, info.url), info.title));
    }

    static Intent textIntent(String title, String content, String url) {
        StringBuilder text = new StringBuilder();
        for (String s : new String[]{content, url}) {
            if (s != null && !s.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(s);
            }
        }
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text.toString());
    }
}
