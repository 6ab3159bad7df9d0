/*
 * Shows received-file records in three swipeable tabs, each a ReceiveRecordFragment created with
 * argument 1, 2 or 3 in page order. initView calls initTabs, which links the ViewPager2 adapter to
 * the TabLayout through a TabLayoutMediator. Each tab gets a custom TextView whose color follows
 * the selection.
 */
package com.tool.newtool18.ui.transmissio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tool.newtool18.databinding.ActivityReceiveFilesBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFilesActivity extends BaseActivity<ActivityReceiveFilesBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    /**
     * Fragments in page order. Their order must match the titles list, because onConfigureTab
     * looks titles up by position.
     */
    List<Fragment> mFragmentList;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receive_files);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    private void initTabs() {
        // The adapter, the offscreen limit and the tab listener are set up only once; later calls
        // just rebuild the pages, so the listener is never added twice. A limit of 3 keeps all
        // three pages alive.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast depends on the tab carrying the TextView set in onConfigureTab. A
                    // selected tab uses base_text_color, and an unselected one goes back to
                    // 0xFFA1A1A1, the same grey each tab starts with.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.base_text_color,null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(0xFFA1A1A1);
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Old pages are cleared before the three new fragments are added, so repeated calls do not
        // duplicate pages.
        v2Adapter.clearAllFragment();
        final List<String> titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("通讯录");
        mFragmentList = new ArrayList<>();

        mFragmentList.add(ReceiveRecordFragment.newInstance(1));
        mFragmentList.add(ReceiveRecordFragment.newInstance(2));
        mFragmentList.add(ReceiveRecordFragment.newInstance(3));

        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // Any earlier mediator is detached before the new one attaches, so only one mediator
        // drives the tabs.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String s = titles.get(position);
                        TextView tv = new TextView(mContext);
                        tv.setText(s);
                        tv.setTextColor(0xFFA1A1A1);
                        tv.setGravity(Gravity.CENTER);
                        tv.setBackgroundResource(R.drawable.tab_background);
                        tab.setCustomView(tv);
                    }
                });
        mMediator.attach();
        // Tells the pager that its page set changed after the fragments were replaced.
        v2Adapter.notifyDataSetChanged();
    }


}
