/*
 * Lists many device and build properties and copies them to the clipboard. initView reads the
 * values once through getList into ItemData rows, which feed a DeviceDataAdapter in a vertical
 * RecyclerView. The copy button serializes the adapter's rows to JSON with Gson and puts them on
 * the clipboard as plain text. The back button closes the screen.
 */
package com.tool.newtool18.ui.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tool.newtool18.databinding.ActivityDeviceDataBinding;
import com.tool.newtool18.entitys.ItemData;
import com.tool.newtool18.ui.adapter.DeviceDataAdapter;
import com.viterbi.basecore.u3007O8_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.u3007Ooo_2;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息
 */
public class DeviceDataActivity extends BaseActivity<ActivityDeviceDataBinding, u3007Ooo_2> {

    private ClipboardManager manager;
    private DeviceDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_device_data);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void initView() {
        manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The list is built once, when the view is set up, so the values are not refreshed while
        // the screen stays open.
        adapter = new DeviceDataAdapter(mContext, getList(), R.layout.layout_item_device_data);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the last row gets a 100dp bottom offset, which lets it scroll clear of the
                // list's end. getItemCount is read on each layout pass.
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(100);
                }
            }
        });
        binding.rv.setAdapter(adapter);
        u3007O8_2.〇o0〇o0().OO〇8(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_copy) {
            if (adapter.getData() != null) {
                // The JSON is an array of the rows in display order, under the clip label "Label".
                // The toast appears only after the clip is set.
                ClipData clipData = ClipData.newPlainText("Label", new Gson().toJson(adapter.getData()));
                manager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制到剪切板");
            }
        }
    }

    private List<ItemData> getList() {
        List<ItemData> mlist = new ArrayList<>();
        // Each row pairs a Chinese label with one field of this info object, and the row order is
        // the screen order.
        com.zy.devicelibrary.u3007Ooo.u3007Ooo_2 info = new com.zy.devicelibrary.u3007Ooo.u3007Ooo_2();
        mlist.add(new ItemData("设备型号",info.O8〇oO8〇88));
        mlist.add(new ItemData("设备品牌", info.〇Ooo));
        mlist.add(new ItemData("产品名称", info.〇O8));
        mlist.add(new ItemData("系统版本", info.〇o0〇o0));
        mlist.add(new ItemData("SDK版本号", info.〇oO));
        mlist.add(new ItemData("物理尺寸", info.Oo0));
        mlist.add(new ItemData("cpu名字", info.〇O));
        mlist.add(new ItemData("cpu最小频率", info.〇o〇0O〇0O));
        mlist.add(new ItemData("cpu最大频率", info.〇〇));
        mlist.add(new ItemData("cpu当前频率", info.〇00oOOo));
        mlist.add(new ItemData("制造商", info.OO〇8));
        mlist.add(new ItemData("主板名称", info.oo0〇OO〇O8));
        mlist.add(new ItemData("设备序列号", info.O〇80Oo0O));
        mlist.add(new ItemData("显示屏参数", info.Oo));
        mlist.add(new ItemData("修订版本列表", info.o0o8〇));
        mlist.add(new ItemData("系统引导加载程序版本号", info.O〇o8ooOo〇));
        mlist.add(new ItemData("设备指纹", info.O〇〇〇o));
        mlist.add(new ItemData("执行代码编译的Host值", info.〇8〇0));
        mlist.add(new ItemData("硬件名", info.〇O8O00oo〇));
        mlist.add(new ItemData("设备参数", info.〇oO00O));
        mlist.add(new ItemData("执行代码编译的User值", info.o8o0));
        mlist.add(new ItemData("无线电固件版本", info.o〇0〇8o〇));
        mlist.add(new ItemData("描述Build的标签", info.OoO08o));
        mlist.add(new ItemData("编译时间", info.O〇0O8Oo));
        mlist.add(new ItemData("builder类型", info.O〇8O08OOo));
        mlist.add(new ItemData("build基本操作系统", info.〇O〇));
        mlist.add(new ItemData("基带版本", info.〇o08o));
        mlist.add(new ItemData("设备分辨率", info.〇o8OOoO0));
        mlist.add(new ItemData("屏幕密度（像素比例）", info.〇80o));
        mlist.add(new ItemData("屏幕密度（每寸像素）", info.O〇));
        mlist.add(new ItemData("获取设备指令集名称", info.O8));
        mlist.add(new ItemData("手机cpu架构，支持的指令集", info.O〇oO));
        mlist.add(new ItemData("获取第二个指令集名称", info.〇8〇〇00));
        // This field is not a string, so String.valueOf converts it. The label reads it as 1 or 0.
        mlist.add(new ItemData("是否是平板(1:是；0：不是)", String.valueOf(info.〇OO〇〇〇0)));

        return mlist;
    }
}
