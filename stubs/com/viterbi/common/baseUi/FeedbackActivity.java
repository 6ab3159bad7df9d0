// Stand-in for the maker's base library: the feedback page, UI built in code.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.util.ToastUtil;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = UserPrivacyOrAgreementActivity.page(this, "意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        input.setMinLines(6);
        input.setGravity(Gravity.TOP);
        root.addView(input);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtil.show("请输入反馈内容");
            } else {
                ToastUtil.show("感谢您的反馈");
                finish();
            }
        });
        root.addView(submit);
    }
}
