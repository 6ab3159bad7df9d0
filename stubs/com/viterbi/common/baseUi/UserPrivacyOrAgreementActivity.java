// Stand-in for the maker's base library: the user agreement or privacy policy page, UI built in code.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum ContentType { agreement, privacy }

    public enum O8u3007oO8u300788_2 { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        boolean privacy = ContentType.privacy.name().equals(getIntent().getStringExtra("type"));
        LinearLayout root = page(this, privacy ? "隐私政策" : "用户协议");
        TextView text = new TextView(this);
        text.setPadding(0, 0, 0, root.getPaddingLeft());
        text.setText(privacy
                ? String.format("%1$s（以下简称“我们”）深知个人信息对您的重要性。本政策说明“%2$s”如何收集、使用和保护您的信息。\n\n"
                + "1. 我们只在提供功能所必需的范围内使用设备权限，例如读取存储以管理文件、使用位置以连接热点。\n"
                + "2. 您的文件与通讯录只在本机与您选择的设备之间传输，我们不会上传或向第三方出售。\n"
                + "3. 您可以随时在系统设置中关闭已授予的权限。\n"
                + "4. 如对本政策有疑问，请通过应用内的意见反馈与%1$s联系。", company, app)
                : String.format("欢迎使用“%2$s”。本协议是您与%1$s之间关于使用本应用的约定。\n\n"
                + "1. 您应合法使用本应用，不得利用其传播违法内容或侵犯他人权益。\n"
                + "2. 本应用按现状提供，%1$s会尽力保证其正常运行，但不对因设备或网络原因造成的损失负责。\n"
                + "3. %1$s可能更新本协议，更新后继续使用即视为同意。\n"
                + "4. 使用本应用即表示您已阅读并同意本协议。", company, app));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        root.addView(scroll);
    }

    /** Sets a vertical page with a title bar (back arrow and title) as content and returns it. */
    static LinearLayout page(Activity activity, String title) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, 0, pad, 0);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(activity);
        back.setText("〈");
        back.setTextSize(20);
        back.setPadding(0, pad, pad, pad);
        back.setOnClickListener(v -> activity.finish());
        TextView name = new TextView(activity);
        name.setText(title);
        name.setTextSize(18);
        bar.addView(back);
        bar.addView(name);
        root.addView(bar);
        activity.setContentView(root);
        return root;
    }
}
