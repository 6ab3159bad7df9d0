// Replacement of the file-transfer library com.vbft.filetransmission: a dialog with a title, a progress bar and a button.
package com.vbft.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends Dialog {
    private final TextView tvTitle;
    private final ProgressBar progressBar;
    private final Button button;
    private View.OnClickListener onClick;

    private ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 14);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        button = new Button(context);
        button.setText("关闭");
        // The listener runs first, then the dialog closes.
        button.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClick(v);
            }
            dismiss();
        });
        root.addView(tvTitle);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 2));
        root.addView(button);
        setContentView(root);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    /** Setters change the dialog's views at once, also after create(). */
    public static class Builder {
        private final ProgressDialog dialog;

        public Builder(Context context) {
            dialog = new ProgressDialog(context);
        }

        public ProgressDialog create() {
            return dialog;
        }

        public Builder setTitle(String title) {
            dialog.tvTitle.setText(title);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.progressBar.setProgress(progress);
            return this;
        }

        public Builder setButtonText(String text) {
            dialog.button.setText(text);
            return this;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            dialog.onClick = onClick;
            return this;
        }
    }
}
