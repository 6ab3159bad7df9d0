/*
 * Shows a compass heading computed from the accelerometer and magnetometer, along with location
 * text. Each onResume first gets location permission, showing an explanation dialog when fine
 * location is missing, and asks once for GPS to be turned on. It then calls start, which fills the
 * location text and registers both sensor listeners if the device has both sensors. onPause
 * removes the listeners, so each resume registers them again. Every sensor event updates the
 * stored readings, and once both kinds exist calculateOrientation turns them into an azimuth that
 * rotates the needle image and picks a direction label.
 */
package com.tool.newtool18.ui.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tool.newtool18.databinding.ActivityCompassBinding;
import com.tool.newtool18.utils.GPSUtils;
import com.viterbi.common.Oo0.o0o8u3007;
import com.viterbi.common.Oo0.u300700oOOo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.u3007Ooo_2;
import com.viterbi.common.widget.dialog.O8u3007oO8u300788_2;
import com.viterbi.common.widget.dialog.u3007O8_2;

import con.npglq.flztx.R;

import java.util.List;

/**
 * 指南针
 */
public class CompassActivity extends BaseActivity<ActivityCompassBinding, u3007Ooo_2> implements SensorEventListener {

    private SensorManager mSensorMgr;
    /**
     * Latest accelerometer and magnetometer readings. Each stays null until the first event of its
     * type, which holds back calculateOrientation.
     */
    private float[] mAcceValues, mMagnValues;
    private LocationManager locationManager;
    private String[] position;
    /**
     * Set once and never cleared. Later resumes go straight to start even if GPS is still off.
     */
    private boolean gpsSettingsShown;

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void initView() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compass);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registerListener calls that start makes on each resume, so listeners do not
        // pile up across pause/resume cycles.
        mSensorMgr.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With fine location already granted, the dialog is skipped and the request path runs
        // directly.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            u3007O8_2.O8〇oO8〇88(this, "请求权限", "使用指南针需要获取位置权限", new O8u3007oO8u300788_2.u3007O8_2() {
                @Override
                public void O8〇oO8〇88() {
                    requestPersmission();
                }

                @Override
                public void cancel() {
                    u300700oOOo.〇Ooo("请授予相关权限，否则该功能无法正常使用");
                }
            });
        } else {
            requestPersmission();
        }
    }

    private void requestPersmission() {
        o0o8u3007.〇〇(this, true, "", "存储权限说明--\n  需要获取位置权限\n\n\n" + "点击确定获取权限", result -> {
            // Only a true result continues. A false result leaves the sensors unregistered for
            // this resume.
            if (result) {
                //获取权限成功之后继续判断GPS是否打开
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gpsSettingsShown) {
                    // When GPS is off, the settings screen opens once and the sensors are not
                    // started. On return, onResume repeats the check and starts them anyway.
                    gpsSettingsShown = true;
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    // start runs only with fine location granted, even when the callback reported
                    // success.
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // 没有精确定位权限，不启动
                        return;
                    }
                    start();
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void start() {
        position = GPSUtils.getInstance(mContext).getProvince();
        // The text views are filled only when element 2 is non-null. Elements 0 and 1 go into tvDz
        // with their labels, and element 3 goes into tvJwd.
        if (position[2] != null) {
            binding.tvDz.setText("精度" + position[0] + "      " + "纬度" + position[1]);
            binding.tvJwd.setText(position[3]);
        }
        // 个位统计加速度传感器，十位统计磁场传感器
        int sensorType = 0;
        List<Sensor> sensorList = this.mSensorMgr.getSensorList(Sensor.TYPE_ALL);
        for (int i = 0; i < sensorList.size(); ++i) {
            if (sensorList.get(i).getType() == Sensor.TYPE_ACCELEROMETER) {
                ++sensorType;
            } else if (sensorList.get(i).getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                sensorType += 10;
            }
        }
        if ((sensorType / 10) > 0 && (sensorType % 10) > 0) {
            // The magnetometer reports faster than the accelerometer.
            this.mSensorMgr.registerListener(this, this.mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            this.mSensorMgr.registerListener(this, this.mSensorMgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        } else {
            binding.tvFx.setTextSize(12f);
            binding.tvFx.setText("当前设备不支持指南针，请检查是否存在加速度和磁场传感器");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mAcceValues = sensorEvent.values;
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mMagnValues = sensorEvent.values;
        }
        // Runs on every event once both arrays exist, each time using the newest value of one
        // sensor and the last stored value of the other.
        if (mAcceValues != null && mMagnValues != null) {
            calculateOrientation();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void calculateOrientation() {
        float[] values = new float[3];
        // This local array shadows the resource class R inside this method, so resource ids cannot
        // be written as R.id here.
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, mAcceValues, mMagnValues);
        // values[0] receives the azimuth in radians in the range -π to π, from the rotation matrix
        // built from gravity and the geomagnetic field.
        SensorManager.getOrientation(R, values);
        values[0] = (float) Math.toDegrees(values[0]);
        Log.i("aaaaaaaaaaa", values[0] + "");
        // The needle turns with the azimuth, shifted by a fixed 30 degrees.
        binding.ivZnz.setRotation(values[0] - 30);
        // Degrees run from -180 to 180, with 0 as north and positive values turning east. For
        // example, 45 falls in 10..80 and shows "东北45", and -135 shows "西南-135". At shared edges
        // such as 100, the earlier branch wins.
        if (values[0] >= -10 && values[0] < 10) {
            binding.tvFx.setText("正北" + (int) values[0]);
        } else if (values[0] >= 10 && values[0] < 80) {
            binding.tvFx.setText("东北" + (int) values[0]);
        } else if (values[0] >= 80 && values[0] <= 100) {
            binding.tvFx.setText("正东" + (int) values[0]);
        } else if (values[0] >= 100 && values[0] < 170) {
            binding.tvFx.setText("东南" + (int) values[0]);
        } else if ((values[0] >= 170 && values[0] <= 180) || (values[0] >= -180 && values[0] < -170)) {
            binding.tvFx.setText("正南" + (int) values[0]);
        } else if (values[0] >= -170 && values[0] < -100) {
            binding.tvFx.setText("西南" + (int) values[0]);
        } else if (values[0] >= -100 && values[0] < -80) {
            binding.tvFx.setText("正西" + (int) values[0]);
        } else if (values[0] >= -80 && values[0] < -10) {
            binding.tvFx.setText("西北" + (int) values[0]);
        }
    }
}
