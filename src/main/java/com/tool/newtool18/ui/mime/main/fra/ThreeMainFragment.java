/*
 * Runs the media tab, whose three image buttons open local media lists. The first two open
 * directly, and the third opens only after storage permissions are granted through o0o8u3007.OO〇8.
 * open maps a numeric type to a list screen. onResume reports this tab's constant to the object
 * from u3007O8_2.〇o0〇o0().
 */
package com.tool.newtool18.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tool.newtool18.databinding.FraMainThreeBinding;
import com.tool.newtool18.ui.media.LocalAudioListActivity;
import com.tool.newtool18.ui.media.LocalMediaListActivity;
import com.tool.newtool18.utils.VTBStringUtils;
import com.viterbi.basecore.O8u3007oO8u300788_2;
import com.viterbi.basecore.u3007O8_2;
import com.viterbi.common.Oo0.o0o8u3007;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.u3007Ooo_2;

import con.npglq.flztx.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, u3007Ooo_2> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Type 1 opens LocalMediaListActivity with 0, type 2 opens it with 1, and type 3 opens the
     * audio list; any other value opens nothing. The type 3 check is a separate if, which cannot
     * overlap the first two.
     */
    private void open(int type) {
        if (type == 1) {
            LocalMediaListActivity.startActivity(mContext, 0);
        } else if (type == 2) {
            LocalMediaListActivity.startActivity(mContext, 1);

        }
        if (type == 3) {
            LocalAudioListActivity.startActivity(mContext);
        }
    }

    private void requestPersmissions(int type) {
        // The longer prompt from VTBStringUtils.getPersmissionsPrompt goes along with the short
        // reason; a denial shows a ToastUtils toast.
        o0o8u3007.OO〇8(mContext, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new o0o8u3007.Oo0() {

                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            open(type);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The ids map crosswise: iv_01 opens type 2 (list 1) and iv_02 opens type 1 (list 0).
        if (id == R.id.iv_01) {
            open(2);

        } else if (id == R.id.iv_02) {
            open(1);

        } else if (id == R.id.iv_03) {
            requestPersmissions(3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        u3007O8_2.〇o0〇o0().〇O8O00oo〇(getActivity(), O8u3007oO8u300788_2.〇O8);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
