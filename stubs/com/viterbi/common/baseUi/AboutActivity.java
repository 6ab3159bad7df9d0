// Stand-in for the maker's base library: the about page (app name and version), UI built in code.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setPadding(0, 120, 0, 0);
        text.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n\n版本 " + version);
        UserPrivacyOrAgreementActivity.page(this, "关于我们").addView(text);
    }
}
