// Stand-in for the share SDK's direct share (com.didi.onekeyshare): no chat app here, so the system share sheet takes it.
package com.didi.onekeyshare;

import androidx.fragment.app.FragmentActivity;
import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;

public class DirectShareHelper {
    public static final DirectShareHelper instance = new DirectShareHelper();

    public void share(FragmentActivity activity, OneKeyShareInfo info, ICallback.IPlatformShareCallback callback) {
        if (activity == null || info == null) {
            return;
        }
        activity.startActivity(ShareBuilder.textIntent(info.title, info.content, info.url));
        if (callback != null) {
            callback.onComplete(info.platform);
        }
    }
}
