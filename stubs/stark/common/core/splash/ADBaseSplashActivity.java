// Stand-in for the maker's framework (stark.common.core, not served): the splash screen. It shows
// the logo, asks for agreement to the user terms on the first run, then runs the app config and the
// splash ad (none is shown: ads are not rebuilt) and goes on to the main screen.
package stark.common.core.splash;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.base.BaseWebviewActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    private static final String PREFS = "stk_splash";
    private static final String KEY_TERMS_AGREED = "user_terms_agreed";
    private static final String TERMS = "欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请阅读《隐私政策》，"
            + "了解我们如何收集、使用您的信息。点击“同意”即表示您已阅读并同意上述内容。";
    private static final String PRIVACY_LINK = "《隐私政策》";

    /** True when the splash is shown again on the app's return from the background; it is only shown at launch here. */
    protected boolean isBackToForeground;

    private FrameLayout mContainer;

    public abstract int getSplashLogoId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getSplashLogoId());
        mContainer.addView(logo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(mContainer);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_TERMS_AGREED, false)) {
            onTermsAgreed();
        } else {
            showUserTermsDialog(prefs);
        }
    }

    private void showUserTermsDialog(SharedPreferences prefs) {
        SpannableString text = new SpannableString(TERMS);
        int start = TERMS.indexOf(PRIVACY_LINK);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebviewActivity.openAssetPrivacy(ADBaseSplashActivity.this);
            }
        }, start, start + PRIVACY_LINK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView message = new TextView(this);
        int pad = SizeUtils.dp2px(20);
        message.setPadding(pad, pad, pad, 0);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_TERMS_AGREED, true).apply();
                    onTermsAgreed();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    private void onTermsAgreed() {
        onUserTermsAgree();
        onAppConfig(true);
    }

    /** Called once the user has agreed to the terms (at every launch after the first agreement). */
    public void onUserTermsAgree() {
    }

    /** Called when the app config is there; it is local here, so always with true. */
    public void onAppConfig(boolean isSuccess) {
    }

    /** Shows the splash ad of SplashAdManager's API, then goes on to the main screen. */
    protected void loadSplashAd(String splashId) {
        SplashAdApi adApi = SplashAdManager.Holder.INSTANCE.adApi;
        if (adApi == null) {
            goToMainActivity();
        } else {
            adApi.loadSplashAd(this, mContainer, splashId, this::goToMainActivity);
        }
    }

    public void goToMainActivity() {
        finish();
    }
}
