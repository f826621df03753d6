package com.didi.payment.base.view.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the payment web page given in the extra "WEB_MODEL". */
public class PayFusionWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing extra closes the activity before any URL is loaded.
        WebModel model = (WebModel) getIntent().getSerializableExtra("WEB_MODEL");
        if (model == null) {
            finish();
            return;
        }
        // Without a title the activity keeps its default label.
        if (model.title != null) {
            setTitle(model.title);
        }
        webView.loadUrl(model.url);
    }
}
