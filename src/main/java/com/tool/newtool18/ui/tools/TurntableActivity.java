/*
 * Spin-wheel screen that loads the first saved wheel from the database, draws its items on a
 * NewLuckView and shows where it stops. initView must run luck() before setData, because setData
 * calls into luckView. A wheel's content is a comma-separated string that is split into one item
 * per name. Picking another wheel from TurntableListDialog, or returning from
 * TurntableEditActivity with RESULT_OK, replaces turntableEntity and calls setData again. On each
 * spin the listener hides the old result, waits three seconds and stops the wheel at a random
 * index, and the result callback shows the chosen item's text.
 */
package com.tool.newtool18.ui.tools;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.databinding.ActivityTurntableBinding;
import com.tool.newtool18.entitys.TurntableEntity;
import com.tool.newtool18.widget.dialog.TurntableListDialog;
import com.tool.newtool18.widget.turntable.NewLuckView;
import com.tool.newtool18.widget.turntable.TurntableConfig;
import com.tool.newtool18.widget.turntable.TurntableItem;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Function: 转盘
 */
public class TurntableActivity extends BaseActivity<ActivityTurntableBinding, BasePresenter> {

    private static final String TAG = TurntableActivity.class.getSimpleName();
    private NewLuckView luckView;
    private TurntableEntity turntableEntity;
    /**
     * Number of items on the current wheel, used as the modulus for the random stop; only setData
     * sets it, and only when the content yields at least one item.
     */
    private int itemCount;
    private int[] images = new int[]{};
    private String[] strs = new String[]{
            "华为手机",
            "谢谢惠顾",
            "iPhone 6s",
            "谢谢惠顾",
            "mac book",
            "谢谢惠顾",
            "魅族手机",
            "小米手机"
    };

    private void luck() {
        luckView = findViewById(R.id.luck_view);
        luckView.setIndicatorResourceId(R.mipmap.icon_turntable_indicator);

        luckView.setLuckViewListener(new NewLuckView.LuckViewListener() {
            @Override
            public void onLuckResult(int position, TurntableItem item) {
                binding.llResult.setVisibility(View.VISIBLE);
                binding.tvResult.setText(item.text);
            }

            @Override
            public void onStart() {
                binding.llResult.setVisibility(View.INVISIBLE);
                // The stop index is picked three seconds after the spin starts; nextInt(100) gives
                // 0 to 99, so with itemCount 8 a draw of 42 gives 42 % 8 = 2.
                luckView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int random = new Random().nextInt(100) % itemCount;
                        Log.d(TAG, "random: " + random);
                        luckView.setStop(random);
                    }
                }, 3000);
            }
        });
    }

    private void setData() {
        binding.llResult.setVisibility(View.INVISIBLE);
        if(turntableEntity != null) {
            binding.tvContent.setText(turntableEntity.getTitle());
            // split drops trailing empty strings, so stored content "A,B," becomes two items;
            // content made only of commas gives an empty array and falls through to hiding the
            // wheel.
            String[] content = turntableEntity.getContent().split(",");
            if(content.length > 0) {
                itemCount = content.length;
                ArrayList<TurntableItem> items = new ArrayList<>();
                for (int i = 0; i < itemCount; i++) {
                    TurntableItem item = new TurntableItem();
                    item.text = content[i];
                    items.add(item);
                }

                TurntableConfig config = new TurntableConfig();
                config.items = items;
                luckView.setConfig(config, new ArrayList<>());

                binding.vBg.setVisibility(View.VISIBLE);
                binding.ivIndicator.setVisibility(View.VISIBLE);
                luckView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when no wheel is loaded or the wheel has no items; the background, the indicator
        // and the wheel are all hidden.
        binding.vBg.setVisibility(View.INVISIBLE);
        binding.ivIndicator.setVisibility(View.INVISIBLE);
        luckView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        luck();

        List<TurntableEntity> entities = DatabaseManager.getInstance(getApplicationContext()).getTurntableEntityDao().getAll();
        // With no saved wheels, turntableEntity stays null and setData hides the wheel.
        if(entities.size() > 0){
            turntableEntity = entities.get(0);
        }
        setData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Create mode sends no extras, so the editor starts empty with its default type 0.
                launcher.launch(new Intent(this, TurntableEditActivity.class));
                break;
            case R.id.iv_edit:
                if(turntableEntity != null) {
                    Intent intent = new Intent(this, TurntableEditActivity.class);
                    // type 1 switches the editor's heading to edit mode, and the editor updates
                    // the entity passed as data instead of inserting a new one.
                    intent.putExtra("type", 1);
                    intent.putExtra("data", turntableEntity);
                    launcher.launch(intent);
                }
                break;
            case R.id.tv_content:
                new TurntableListDialog(this, -1, entity -> {
                    turntableEntity = entity;
                    setData();
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_turntable);
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The editor returns the saved entity as the serializable data extra, and
     * a cancelled or data-less result leaves the current wheel unchanged.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == RESULT_OK && result.getData() != null){
                turntableEntity = (TurntableEntity) result.getData().getSerializableExtra("data");
                setData();
            }
        }
    });
}
