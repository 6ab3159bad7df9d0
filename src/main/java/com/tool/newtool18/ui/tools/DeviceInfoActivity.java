/*
 * Shows a title and a list of ItemData rows supplied by the caller. start packs both into the
 * launching Intent under the keys "title" and "data", and initView reads them back under the same
 * keys. The title goes on the title bar and the rows go to a DeviceDataAdapter in a vertical list.
 * The back button in the title bar closes the screen.
 */
package com.tool.newtool18.ui.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tool.newtool18.databinding.ActivityDeviceInfoBinding;
import com.tool.newtool18.entitys.ItemData;
import com.tool.newtool18.ui.adapter.DeviceDataAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of rows, such as the battery state.
 */
public class DeviceInfoActivity extends BaseActivity<ActivityDeviceInfoBinding, BasePresenter> {

    /**
     * The ArrayList goes in as a Serializable extra, which is why initView reads it with
     * getSerializableExtra and an unchecked cast to a list.
     */
    public static void start(Context context, String title, ArrayList<ItemData> rows) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", rows);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_device_info);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        binding.includeTitleBar.setTitleStr(getIntent().getStringExtra("title"));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new DeviceDataAdapter(this, (List<ItemData>) getIntent().getSerializableExtra("data"), R.layout.layout_item_device_data));
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
