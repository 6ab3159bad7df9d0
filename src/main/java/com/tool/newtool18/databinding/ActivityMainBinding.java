/*
 * Binds the main screen's ViewPager2 and its four radio buttons at construction; nothing in this
 * binding links the pager to the buttons, so page and selection changes are not synced here.
 */
package com.tool.newtool18.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import con.npglq.flztx.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }

    /**
     * Declared for callers; the constructor itself wires no clicks.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
