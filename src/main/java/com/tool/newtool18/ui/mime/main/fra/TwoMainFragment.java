/*
 * Reads the device's battery state from the system battery broadcast and opens the tool screens
 * from this page. A receiver registered in initView and unregistered in onDestroy stores level,
 * voltage, temperature, status, health and power source in fields each time a battery-changed
 * broadcast arrives. Clicks are dispatched by view id. The battery entry turns the latest field
 * values into ItemData rows through getBatteryData and hands them to DeviceInfoActivity. The other
 * entries open the flashlight, device data and calculator screens.
 */
package com.tool.newtool18.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

import com.tool.newtool18.databinding.FraMainTwoBinding;
import com.tool.newtool18.entitys.ItemData;
import com.tool.newtool18.ui.tools.CalculatorActivity;
import com.tool.newtool18.ui.tools.DeviceDataActivity;
import com.tool.newtool18.ui.tools.DeviceInfoActivity;
import com.tool.newtool18.ui.tools.FlashlightActivity;
import com.viterbi.basecore.O8u3007oO8u300788_2;
import com.viterbi.basecore.u3007O8_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.u3007Ooo_2;

import con.npglq.flztx.R;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, u3007Ooo_2> {

    //电池电量
    private int BatteryN;
    //电池温度
    private double BatteryT;
    //电池充电状态
    private String BatteryStatus;
    //电池健康状况
    private String BatteryHealth;
    //充电方式
    private String ChargeType;
    //电池电压
    private int BatteryV;

    /**
     * Set by both the status switch and the plugged switch in onReceive. The plugged switch runs
     * last, so on each broadcast the final value is true whenever any power source is reported and
     * false when plugged is 0.
     */
    private boolean isCharge = false;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registration in initView. Unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(mBatInfoReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        u3007O8_2.〇o0〇o0().〇O8O00oo〇(getActivity(), O8u3007oO8u300788_2.〇Ooo);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once. The fields are filled before the user can tap the battery entry.
        requireActivity().registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        u3007O8_2.〇o0〇o0().oo0〇OO〇O8(getActivity(),binding.container);
    }

    /**
     * Created together with the fragment, so register and unregister always receive the same
     * instance.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is scaled to a percent with integer division: level 130 on scale 255 gives
            // 13000 / 255 = 50. The default scale of 100 keeps the division defined when that
            // extra is missing. Voltage is in millivolts and temperature in tenths of a degree
            // Celsius, as BatteryManager defines them.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                //获取电池电量的比例值
                BatteryN = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                //获取电池电压值
                BatteryV = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                //返回当前电池的温度，
                BatteryT = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                //得到当前设备充电方式
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                //得到当前的电池状态
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                        BatteryManager.BATTERY_STATUS_UNKNOWN);
                // 1. BATTERY_STATUS_UNKNOWN（未知状态）
                // 2. BATTERY_STATUS_CHARGING（正在充电状态）
                // 3. BATTERY_STATUS_DISCHARGING（放电状态）
                // 4. BATTERY_STATUS_NOT_CHARGING（未充电状态）
                // 5. BATTERY_STATUS_FULL（已经充满状态）
                switch (status) {
                    // Only the charging and not-charging cases touch isCharge. Any other status
                    // leaves it for the plugged switch below to decide, and a status with no case
                    // keeps the previous BatteryStatus.
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        BatteryStatus = "未知道状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        BatteryStatus = "充电中";
                        isCharge = true;
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        BatteryStatus = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        BatteryStatus = "未充电";
                        isCharge = false;
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        BatteryStatus = "充满电";
                        break;
                }
                // 健康状态
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                        BatteryManager.BATTERY_HEALTH_UNKNOWN);
                // Health values with no case here, such as cold or unspecified failure, leave
                // BatteryHealth at its previous value. It is null until a listed value arrives.
                switch (health) {
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                        BatteryHealth = "未知错误";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        BatteryHealth = "状态良好";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        BatteryHealth = "电池没有电";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        BatteryHealth = "电池电压过高";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        BatteryHealth = "电池过热";
                        break;
                }
                // AC and USB have their own cases, and wireless is tested inside default. Any
                // other nonzero source still counts as charging with a generic label. For example,
                // plugged 0 gives "未充电" and isCharge false.
                switch (plugged) {
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        isCharge = true;
                        ChargeType = "充电器充电";
                        break;
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        isCharge = true;
                        ChargeType = "USB充电";
                        break;
                    default:
                        if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                            isCharge = true;
                            ChargeType = "无线充电";
                        } else {
                            // 0 表示未接电源
                            if (plugged != 0) {
                                isCharge = true;
                                ChargeType = "充电中";
                            } else {
                                isCharge = false;
                                ChargeType = "未充电";
                            }
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_03:
                // getBatteryData runs at click time, so the rows reflect the last broadcast
                // received rather than the state when the fragment was created.
                DeviceInfoActivity.start(mContext, "电池检测", getBatteryData());
                break;
            case R.id.iv_04:
                skipAct(FlashlightActivity.class);
                break;
            case R.id.iv_02:
                skipAct(DeviceDataActivity.class);
                break;
            case R.id.iv_05:
                skipAct(CalculatorActivity.class);
                break;
        }
    }

    /**
     * 电池信息
     *
     * @return 电池信息列表
     */
    private ArrayList<ItemData> getBatteryData() {
        // A new list is built on each call, and the order of the adds is the order of the rows.
        ArrayList<ItemData> itemData = new ArrayList<>();
        // The health decoded from the broadcast, also shown under the usage row below.
        itemData.add(new ItemData("电池健康状态", BatteryHealth));
        // EXTRA_LEVEL as a percent of EXTRA_SCALE.
        itemData.add(new ItemData("目前电量", String.valueOf(BatteryN)));
        // Voltage is shown as the raw millivolt number, for example 4123, with no unit added.
        itemData.add(new ItemData("电池电压", String.valueOf(BatteryV)));
        itemData.add(new ItemData("电池使用情况", BatteryHealth));
        // Holds whatever the last plugged switch chose; it is null only if no broadcast has been
        // received yet.
        itemData.add(new ItemData("充电方式", ChargeType));
        return itemData;
    }
}
