/*
 * Main screen with four fragment pages in a ViewPager2 and four radio buttons as tabs. Swiping is
 * off, so pages change only through the buttons or gotoMines. Checking a button sets the page of
 * the matching index. Selecting a page checks the button at that position, with its listener
 * removed for the call so the change does not loop back. Index i of radiobuttons always matches
 * index i of mFragmentList.
 */
package com.tool.newtool18.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tool.newtool18.databinding.ActivityMainBinding;
import com.tool.newtool18.ui.adapter.MainPager2Adapter;
import com.tool.newtool18.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool18.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool18.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool18.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.NetworkStateListener;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements NetworkStateListener {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    /**
     * Held in page order, since onPageSelected takes the button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();

    List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * 选中按钮切换Fragment
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events for a button becoming unchecked are ignored; only the newly checked button
            // moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;

                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // Pages go TwoMainFragment, OneMainFragment, ThreeMainFragment, MyMainFragment, so rb_one
        // shows TwoMainFragment and rb_two shows OneMainFragment.
        mFragmentList.add(twoFra);
        mFragmentList.add(oneFra);
        mFragmentList.add(ThreeMainFragment.newInstance());
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        //添加适配器
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        //Pager不可左右滑动
        binding.mainPage.setUserInputEnabled(false);
        //多加载几个Pager
        binding.mainPage.setOffscreenPageLimit(4);
        //设置适配器
        binding.mainPage.setAdapter(mainPager2Adapter);
        //Pager改变选中RadioButton
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: gotoMines sets page 3, so radiobuttons.get(3), which is rb_my, becomes
                // checked.
                RadioButton button = radiobuttons.get(position);
                //选中时不触发切换监听
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                // The listener is put back so later taps on this button switch pages again.
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // Registers this activity with the CoreManager singleton as the main page.
        CoreManager.getInstance().registerMainPage(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
    }

    public void gotoMines() {
        // Index 3 is the MyMainFragment page; the page callback then checks rb_my.
        binding.mainPage.setCurrentItem(3);
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

}
