// Stand-in for the maker's base library: the first-launch privacy prompt, UI built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public final TextView tvAgreement;
    public final TextView tvPrivacy;
    public final TextView tvAgree;
    public final TextView tvDisagree;

    public interface DialogListener {
        void onAgree();

        void onDisagree();

        void onAgreementClick();

        void onPrivacyClick();
    }

    public PermissionsDialog(Context context, DialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("感谢您的使用！在使用前请仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。"
                + "点击“同意”即表示您已阅读并同意上述内容。");
        root.addView(text);
        tvAgreement = add(root, "《用户协议》", 0xFF2F7DF6, v -> listener.onAgreementClick());
        tvPrivacy = add(root, "《隐私政策》", 0xFF2F7DF6, v -> listener.onPrivacyClick());
        tvAgree = add(root, "同意", 0xFF000000, v -> {
            dismiss();
            listener.onAgree();
        });
        tvDisagree = add(root, "不同意", 0xFF999999, v -> {
            dismiss();
            listener.onDisagree();
        });
        setContentView(root);
    }

    private TextView add(LinearLayout root, String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, root.getPaddingTop() / 2, 0, 0);
        tv.setOnClickListener(listener);
        root.addView(tv);
        return tv;
    }
}
