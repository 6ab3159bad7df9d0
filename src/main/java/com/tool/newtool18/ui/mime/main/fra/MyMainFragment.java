/*
 * Builds the profile tab: it shows the cache size, ties a switch to getter and setter calls on the
 * object returned by u3007O8_2.〇o0〇o0(), and turns taps into screen launches or a cache clear.
 * initView fills the label and the switch, and bindEvent wires the clicks that onClickCallback
 * then dispatches by view id.
 */
package com.tool.newtool18.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.tool.newtool18.common.App;
import com.tool.newtool18.databinding.FraMainMyBinding;
import com.tool.newtool18.utils.CacheUtils;
import com.viterbi.basecore.u3007O8_2;
import com.viterbi.common.Oo0.u300700oOOo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.u3007Ooo_2;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.O8u3007oO8u300788_2;

import con.npglq.flztx.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, u3007Ooo_2> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The binding's click handler goes to onClickCallback, which also matches ids such as
        // iv_back that get no explicit listener here.
        binding.setOnClickListener(this::onClickCallback);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void initView() {
        try {
            // If getTotalCacheSize throws, the exception is only printed and tvCache keeps the
            // text set in the layout.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached only after the initial setChecked, so loading the starting
        // state does not echo back through onCheckedChanged.
        binding.stGxh.setChecked(u3007O8_2.〇o0〇o0().O〇〇〇o(getActivity()));

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle passes the new state straight back, so no local copy has to be kept
                // in sync.
                u3007O8_2.〇o0〇o0().O〇o8ooOo〇(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            requireActivity().finish();
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);

        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);

        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // Privacy and agreement share one activity, and the enum constant's name in the type
            // extra picks the page; only the privacy branch also sends channelType and app_privacy
            // from App.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.O8u3007oO8u300788_2.privacy.name());
            intent.putExtra("replayCompanyName", "某某企业");
            intent.putExtra("replayAppName", "NP文件管理器");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.appPrivacy);
            startActivity(intent);

        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.O8u3007oO8u300788_2.agreement.name());
            intent.putExtra("replayCompanyName", "某某企业");
            intent.putExtra("replayAppName", "NP文件管理器");
            startActivity(intent);

        } else if (id == R.id.ll_mine_clear) {
            // The cache is cleared only after the dialog is confirmed; cancel leaves it untouched.
            com.viterbi.common.widget.dialog.u3007O8_2.O8〇oO8〇88(mContext, "清理缓存", "是否清除缓存", new O8u3007oO8u300788_2.u3007O8_2() {

                @Override
                public void O8〇oO8〇88() {
                    CacheUtils.clearAllCache(mContext);
                    u300700oOOo.〇Ooo("已清除缓存");
                    // After clearAllCache the label is written as 0KB rather than measured again.
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with this tab's own constant; the other tabs pass different members
        // of O8u3007oO8u300788_2.
        u3007O8_2.〇o0〇o0().〇O8O00oo〇(getActivity(), com.viterbi.basecore.O8u3007oO8u300788_2.〇o0〇o0);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
