/*
 * Editor for one wheel: a title field and a RecyclerView list of item rows, started empty or
 * filled from a TurntableEntity passed in the data extra. initData turns the stored
 * comma-separated content into rows and always adds one blank row at the end. The add button
 * focuses the first blank row, adding a row if none is blank. confirm joins the non-blank names
 * back into content, inserts or updates the entity in the database, and returns it to the caller
 * with RESULT_OK.
 */
package com.tool.newtool18.ui.tools;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.databinding.ActivityTurntableEditBinding;
import com.tool.newtool18.entitys.TurntableEntity;
import com.tool.newtool18.entitys.TurntableItemEntity;
import com.tool.newtool18.ui.adapter.TurntableEditAdapter;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 编辑转盘
 */
public class TurntableEditActivity extends BaseActivity<ActivityTurntableEditBinding, BasePresenter> {
    private static final String TAG = TurntableEditActivity.class.getSimpleName();
    private TurntableEntity turntableEntity;
    private TurntableEditAdapter adapter;
    /**
     * 0 for a new wheel and any other value for editing; it only chooses the heading text.
     */
    private int type;

    private void addItem() {
        // Reuses the first row whose name is empty; -1 means no such row was found.
        int position = -1;
        List<TurntableItemEntity> entities = adapter.getData();
        for(int i = 0; i < entities.size(); i++){
            TurntableItemEntity entity = entities.get(i);
            if(TextUtils.isEmpty(entity.getName())){
                position = i;
                break;
            }
        }

        if(position <= -1){
            adapter.addItem(new TurntableItemEntity());
            position = adapter.getItemCount() - 1;
        }
        // The target row may not be laid out yet, so the keyboard is opened after a 200 ms delay;
        // if the holder is still missing, the keyboard is not opened.
        binding.rvItem.smoothScrollToPosition(position);
        int finalPosition = position;
        binding.rvItem.postDelayed(() -> {
            RecyclerView.ViewHolder holder = binding.rvItem.findViewHolderForAdapterPosition(finalPosition);
            if(holder != null) {
                EditText editText = holder.itemView.findViewById(R.id.et_title);
                KeyboardUtils.showSoftInput(editText);
            }
        },200);
    }

    private void confirm() {
        // The title is trimmed, so a title made only of spaces counts as empty and stops the save.
        String title = binding.etTitle.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            ToastUtil.show("请输入名称");
            return;
        }

        // Blank rows are skipped, and every kept name is followed by a comma. Rows "A", "", "B"
        // give "A,B,". Readers split on ",", so a comma inside a name is stored as "，" to keep
        // the name one item.
        List<TurntableItemEntity> entities = adapter.getData();

        StringBuilder stringBuilder = new StringBuilder();

        for(int i = 0; i < entities.size(); i++){
            TurntableItemEntity entity = entities.get(i);
            if(!TextUtils.isEmpty(entity.getName())) {
                stringBuilder.append(entity.getName().replace(",", "，")).append(",");
            }
        }

        String content = stringBuilder.toString();
        // Empty when every row is blank, since only non-blank names add text.
        if(TextUtils.isEmpty(content)){
            ToastUtil.show("请输入内容");
            return;
        }

        Intent intent = new Intent();
        // A null entity means the screen was opened to create a wheel, so a new record is
        // inserted; otherwise the entity received in the data extra is changed and updated.
        if(turntableEntity == null){
            TurntableEntity entity = new TurntableEntity(title, content);
            DatabaseManager.getInstance(getApplicationContext()).getTurntableEntityDao().insert(entity);
            intent.putExtra("data", entity);
            ToastUtil.show("添加成功");
        }else{
            turntableEntity.setTitle(title);
            turntableEntity.setContent(content);
            DatabaseManager.getInstance(getApplicationContext()).getTurntableEntityDao().update(turntableEntity);

            intent.putExtra("data", turntableEntity);
            ToastUtil.show("保存成功");
        }
        // The caller reads the data extra from this result to reload the wheel.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initData() {
        List<TurntableItemEntity> entities = new ArrayList<>();
        if(turntableEntity != null){
            binding.etTitle.setText(turntableEntity.getTitle());

            // Content "A,B," splits into A and B, and the blank row added after the loop makes
            // three rows.
            String[] content = turntableEntity.getContent().split(",");
            if(content.length > 0){
                for(int i = 0; i < content.length; i++){
                    TurntableItemEntity entity = new TurntableItemEntity(content[i]);
                    entities.add(entity);
                }
            }
        }
        // The trailing blank row gives the user a field to type into, and confirm skips it if it
        // is left empty.
        entities.add(new TurntableItemEntity());
        adapter.setData(entities);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Null when no data extra was sent, which confirm treats as create mode.
        turntableEntity = (TurntableEntity)getIntent().getSerializableExtra("data");
        binding.tvTitle.setText(type == 0 ? "创建新转盘" : "编辑转盘");

        binding.rvItem.setLayoutManager(new LinearLayoutManager(this));
        final int space = SizeUtils.dp2px(12f);
        binding.rvItem.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 12 dp of space below every row.
                outRect.bottom = space;
            }
        });
        adapter = new TurntableEditAdapter(this);
        adapter.setHasStableIds(true);
        binding.rvItem.setAdapter(adapter);

        initData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                addItem();
                break;
            case R.id.iv_title_right:
                confirm();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_turntable_edit);
    }
}
