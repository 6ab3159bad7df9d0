/*
 * Shows either local images or local videos in a three-column grid, picked by an int intent extra.
 * Tapping a file opens it, or marks it while selection mode is on. initView picks the title and
 * extension filter and starts initDatas. initDatas shows a loading dialog, scans for matching
 * files and fills the adapter. Pull-to-refresh runs the same scan again after a delay. Selection
 * mode is tracked both in the isEdit field and in the adapter, and changeEditStatus keeps the two
 * in step.
 */
package com.tool.newtool18.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007O.u3007ou30070Ou30070O;
import com.tool.newtool18.databinding.ActivityLocalMediaListBinding;
import com.tool.newtool18.ui.adapter.LocalMediaAdapter;
import com.tool.newtool18.ui.dkplayer.DkPlayerActivity;
import com.tool.newtool18.ui.encrypt.presenter.EncryptFilePresenter;
import com.tool.newtool18.widget.dialog.MyLoadingDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.util.ToastHelper;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.tool.newtool18.widget.GridSpacesItemDecoration;

import con.npglq.flztx.R;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

public class LocalMediaListActivity extends WrapperBaseActivity<ActivityLocalMediaListBinding, BasePresenter> {
    /**
     * Intent extra key for the media kind: 0 lists images, and any other value lists videos.
     */
    public static final String KEY_TYPE = "FILE_TYPE";
    private int type;
    private LocalMediaAdapter adapter;

    private boolean isEdit;
    /**
     * Kept as a field so a pull-to-refresh scans with the same extensions as the first load.
     */
    private String[] filterArray;
    private EncryptFilePresenter encryptFilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_list);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, so callers that leave it out get the video list.
        type = getIntent().getIntExtra(KEY_TYPE, 1);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        // The adapter starts with a null list and is filled only when the scan in initDatas
        // returns.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_video, type);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Ten dp of spacing between the three columns, converted to pixels for the screen's
        // density.
        binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        binding.ry.setAdapter(adapter);
        // Example: type 0 sets the title "本地图片" and the filter png/jpg/jpeg; type 1 or 2 sets
        // "本地视频" and mp4/mkv/3gp.
        if (type == 0){
            binding.tvTitle.setText("本地图片");
            filterArray = new String[]{"png", "jpg","jpeg"};
        }else {
            binding.tvTitle.setText("本地视频");
            filterArray = new String[]{"mp4", "mkv","3gp"};
        }
        initDatas(filterArray);

        encryptFilePresenter = new EncryptFilePresenter(this, new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onSuccess(List<ZFileBean> fileList) {
                ToastHelper.show("加密成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }
        });
        // Registers this screen with the CoreManager singleton as a list page.
        CoreManager.getInstance().registerListPage(this);
    }

    @Override
    public void bindEvent() {
        // Clicks on views that the layout binds to this listener all go to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread, so the rescan after 1000 ms also runs
                // on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(filterArray);
                    }
                }, 1000);
                // The refresh spinner is cleared at once; progress during the rescan shows through
                // the loading dialog that initDatas opens.
                binding.swipeFresh.setRefreshing(false);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                // When isEdit() is false the tap opens the file; otherwise it goes to
                // addSelected, the same as tapping the select icon.
                if (!adapter.isEdit()){
                    // If the lookup for the path returns a u3007ou30070Ou30070O, the file goes to
                    // DkPlayerActivity with an empty string and false. Any other result is passed
                    // to Oo0 together with the tapped view.
                    if (com.kathline.library.common.u3007o0u3007o0.〇O8().O8〇oO8〇88(bean.getFilePath()) instanceof u3007ou30070Ou30070O){
                        DkPlayerActivity.start(mContext, bean.getFilePath(), "", false);
                    }else {
                        com.kathline.library.common.u3007o0u3007o0.〇O8().Oo0(bean.getFilePath(), view);
                    }
                }else {
                    adapter.addSelected(bean);
                }
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                // Only the select icon acts here; button clicks from any other view are ignored.
                if (view.getId() == R.id.iv_select){
                    adapter.addSelected(bean);
                }
            }
        });
    }

    /**
     * No "title" extra is set here, so the title comes from the type alone.
     */
    public static void startActivity(Context context, int type){
        Intent intent = new Intent(context, LocalMediaListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both back icons close the screen in the same way.
        if (id == R.id.iv_title_back || id == R.id.iv_back){
            finish();
        }else if (id == R.id.tv_title_right){
            changeEditStatus();
        }
    }

    private void set(){

    }

    private void changeEditStatus(){
        // Each call flips the mode, so two calls in a row return to the starting state; the label
        // reads "取消" while selecting and "选择" otherwise.
        isEdit = !isEdit ;
        binding.tvTitleRight.setText(isEdit ? "取消" : "选择");
        adapter.changeEditStatus(isEdit);
    }

    private void initDatas(String[] filterArray){
        // Selection mode is left before the list is replaced, so the adapter never stays in edit
        // mode over new data.
        if (isEdit){
            changeEditStatus();
        }
        MyLoadingDialog myLoadingDialog = new MyLoadingDialog();
        myLoadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        // The scanner gets the context and a callback and is then started with filterArray;
        // results come back through O8〇oO8〇88.
        new com.kathline.library.u3007oO.u3007Ooo_2(mContext, new com.kathline.library.u3007oO.O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> fileList) {
                // A non-empty list replaces the adapter's contents and hides the dialog. A null or
                // empty list shows "没有相关数据" and closes the activity, and this also happens when a
                // refresh finds nothing.
                if (fileList != null && fileList.size() > 0) {
                    adapter.addAllAndClear(fileList);
                    myLoadingDialog.hideDialog();
                } else {
                    ToastHelper.show("没有相关数据");
                    finish();
                }
            }
        }).〇o〇0O〇0O(filterArray);
    }
}
