/*
 * Shows the page at the static webDetailsUrl in a WebView with JavaScript enabled, and prints that
 * page with the system PrintManager when confirm is pressed. The WebViewClient keeps http and
 * https navigation inside the view and passes any other scheme to an ACTION_VIEW intent.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.BaseAc;

import krkz.sdfs.oihg.R;

import app.databinding.WebDetailsBinding;

public class WebDetailsActivity extends BaseAc<WebDetailsBinding> {

    /**
     * Must be set before launch; it is read once, in initData.
     */
    public static String webDetailsUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivWebDetailsBack.setOnClickListener(this);
        mDataBinding.ivWebDetailsConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The client is set before the first loadUrl, so every navigation, including redirects
        // from the first page, goes through shouldOverrideUrlLoading.
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes are handed to other apps
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // scheme; the catch logs it and leaves the page as it is.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL by itself, which is why
                // web URLs are loaded explicitly with view.loadUrl above.
                return true;
            }
        });
        WebSettings mWebSettings = mDataBinding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);

        mDataBinding.webView.loadUrl(webDetailsUrl);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivWebDetailsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivWebDetailsConfirm) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            String jobName = "web";
            // The adapter prints what the WebView currently shows, which may be a later page than
            // webDetailsUrl; the null attributes leave page settings to the print dialog.
            PrintDocumentAdapter printAdapter = mDataBinding.webView.createPrintDocumentAdapter(jobName);
            printManager.print(jobName, printAdapter, null);
        }
    }
}
