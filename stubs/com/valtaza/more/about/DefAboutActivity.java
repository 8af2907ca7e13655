// Stand-in for the in-house "more" module's about screen: the app's logo, name and version, read
// through utilcode's AppUtils. The UI is built in code.
package com.valtaza.more.about;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Builds the about screen in code: a back arrow that finishes the activity, then the app icon,
 * name and "V" plus version name from utilcode's AppUtils, stacked in a white vertical
 * LinearLayout.
 */
public class DefAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = SizeUtils.dp2px(24);
        root.setPadding(pad, pad, pad, pad);

        TextView back = new TextView(this);
        back.setText("<");
        back.setTextColor(Color.BLACK);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        back.setOnClickListener(v -> finish());
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView logo = new ImageView(this);
        logo.setImageDrawable(AppUtils.getAppIcon());
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(80), SizeUtils.dp2px(80));
        logoParams.topMargin = SizeUtils.dp2px(48);
        root.addView(logo, logoParams);

        TextView name = new TextView(this);
        name.setText(AppUtils.getAppName());
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        name.setPadding(0, SizeUtils.dp2px(16), 0, 0);
        root.addView(name);

        TextView versionView = new TextView(this);
        versionView.setText("V" + AppUtils.getAppVersionName());
        versionView.setTextColor(Color.DKGRAY);
        versionView.setPadding(0, SizeUtils.dp2px(8), 0, 0);
        root.addView(versionView);

        setContentView(root);
    }
}
