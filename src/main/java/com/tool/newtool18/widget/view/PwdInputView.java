/*
 * Builds a twelve-key numeric keypad in a grid and keeps the typed digits in a text view. The
 * constructor inflates the layout, wires the clear icon, then fills the key list and attaches the
 * adapter. Each key's click handler, set in getView, appends its digit, removes the last
 * character, or calls the commit listener. getPassword reads whatever the text view holds at that
 * moment. The key list, text view and listener are shared between the constructor, the adapter and
 * the public methods.
 */
package com.tool.newtool18.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 密码输入键盘
 */
public class PwdInputView extends RelativeLayout {

    private View rootView;
    private GridView keyboardGrid;
    private TextView pwdText;
    private ImageView deleteButton;

    /**
     * One map per key, holding its label under "name". A key's list position, not its label,
     * decides what the click handler does.
     */
    private ArrayList<Map<String, String>> items;
    private OnCommitListener listener;
    private Context context;

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //加载xml布局文件
        rootView = View.inflate(context, R.layout.pay_view, null);

        items = new ArrayList<>();
        pwdText = rootView.findViewById(R.id.txt_pwd);
        deleteButton = rootView.findViewById(R.id.img_delete);
        // Empties the whole entry, unlike the grid's delete key, which removes one character.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdText.setText("");
            }
        });
        keyboardGrid = rootView.findViewById(R.id.gv_keybord);
        // The adapter field initialiser has already run before this constructor body, so adapter
        // is non-null when fillKeys attaches it.
        fillKeys();

        this.addView(rootView);
    }

    /**
     * 填充数据信息
     */
    private void fillKeys() {
        // Positions 0 to 8 get digits 1 to 9, position 9 the delete label, position 10 the digit 0
        // and position 11 the confirm label, giving a phone-style 3 by 4 grid. For example, i = 11
        // lands at position 10 as "0".
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 10) {
                map.put("name", "删除");
            } else if (i == 12) {
                map.put("name", "确认");
            }
            items.add(map);
        }

        keyboardGrid.setAdapter(adapter);
    }


    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            KeyHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_pay_gride, null);
                holder = new KeyHolder();
                holder.keyText = convertView.findViewById(R.id.btn_keys);
                convertView.setTag(holder);
            } else {
                holder = (KeyHolder) convertView.getTag();
            }

            holder.keyText.setText(items.get(position).get("name"));
            // The two text keys get a smaller size than the digits.
            if (position == 11 || position == 9) {
                holder.keyText.setTextSize(15);
            }

            holder.keyText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions 9 and 11 are the function keys. Every other position, including 10
                    // for "0", appends its own label.
                    if (position >= 9 && position != 10) {
                        if (position == 9) {
                            //删除
                            String history = pwdText.getText().toString();
                            // Without this guard, substring would fail on an empty entry; with it,
                            // delete on nothing does nothing.
                            if (history.length() > 0) {
                                pwdText.setText(history.substring(0, history.length() - 1));
                            }
                        }
                        if (position == 11) {
                            //确认
                            listener.onCommit();
                        }
                    } else {
                        pwdText.append(items.get(position).get("name"));
                    }
                }
            });
            return convertView;
        }
    };

    public String getPassword(){
        return pwdText.getText().toString();
    }
    static class KeyHolder {
        public TextView keyText;
    }

    public void setOnFiishCommit(OnCommitListener listener) {
        this.listener = listener;
    }

    public interface OnCommitListener {
        void onCommit();
    }
}
