/*
 * Drives the home tab that starts file sending and receiving. Each of these entries first passes
 * the needed Android permissions and a reason text to o0o8u3007.〇00oOOo, and acts only in its
 * granted callback. Receiving also asks for fine location and, on Android Q and later, checks that
 * location services are on. Every onResume starts two RxJava jobs on the io scheduler: one counts
 * pictures, videos, audio and zip files through MediaStore queries, and the other loads contact
 * entries through ContactType. Both jobs deliver their results to observers on the main thread.
 */
package com.tool.newtool18.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tool.newtool18.databinding.FraMainOneBinding;
import com.tool.newtool18.ui.mime.main.MineActivity;
import com.tool.newtool18.ui.transmissio.MediaListActivity;
import com.tool.newtool18.ui.transmissio.SendActivity;
import com.tool.newtool18.ui.transmissio.data.ContactType;
import com.tool.newtool18.ui.transmissio.data.PhoneNameInfo;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.viterbi.basecore.O8u3007oO8u300788_2;
import com.viterbi.basecore.u3007O8_2;
import com.viterbi.common.Oo0.o0o8u3007;
import com.viterbi.common.Oo0.u300700oOOo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.u3007Ooo_2;

import con.npglq.flztx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, u3007Ooo_2> {

    private static final String TAG = "OneMainFragment";

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Puts deviceName into SendActivity's intent; the click path passes an empty string. Only
     * storage read and write are requested.
     */
    private void toSendFile(String deviceName) {

        o0o8u3007.〇00oOOo(this, true, "", "存储权限说明--\n  发送文件需要获取存储权限\n\n\n点击确定获取权限", new o0o8u3007.Oo0() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    Intent intent = new Intent(requireContext(), SendActivity.class);
                    intent.putExtra("deviceName", deviceName);
                    startActivity(intent);
                } else {
                    u300700oOOo.〇Ooo("请授予存储权限");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }


    /**
     * Written from an io scheduler thread each time getMediaCount() runs, each field holding the
     * row count of one MediaStore query.
     */
    int audioCount;
    int pictureCount;
    int videoCount;
    int zipCount;

    /**
     * 接收文件
     */
    private void toReceiveFile() {
        o0o8u3007.〇00oOOo(this, true, "",
                "存储权限说明--\n  需要获取存储权限和位置权限\n\n\n点击确定获取权限",
                new o0o8u3007.Oo0() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            // From Q on, location services are checked once the permissions
                            // are granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // When neither location provider is on, the settings screen is
                                // opened, but ReceiverActivity is still started right after, so
                                // both launch and the settings result is not awaited.
                                if (!isOPen(mContext)) {
                                    openGPS(mContext);
                                }

                            }
                            skipAct(ReceiverActivity.class);

                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Shows a short toast, then opens the system location settings with request code 3000.
     */
    public void openGPS(Context context) {

        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        // ACTION_LOCATION_SOURCE_SETTINGS(直接跳转到定位界面)
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3000); // 设置完成后返回到原来的界面
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, so network-only location
     * is enough to skip the settings screen.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 是否打开
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 是否打开
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Hands the layout's container view to the object returned by u3007O8_2.〇o0〇o0().
        u3007O8_2.〇o0〇o0().O〇80Oo0O(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_mine) {

            skipAct(MineActivity.class);


        } else if (id == R.id.iv_send_files) {
            toSendFile("");

        } else if (id == R.id.iv_receive_files) {
            toReceiveFile();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads rerun on every resume, so the results reflect files and contacts changed
        // while the tab was hidden.
        getMediaCount();
        getContactsCount();
        u3007O8_2.〇o0〇o0().〇O8O00oo〇(getActivity(), O8u3007oO8u300788_2.O8〇oO8〇88);
    }

    /**
     * Counts MediaStore files whose path ends in one of the given extensions. Returns 0 when the
     * context is gone, the cursor is null or an exception is thrown.
     */
    private int getMediaCount(String[] fileType) {
        Cursor cursor = null;// 初始 查询结果
        int count = 0;
        try {
            Uri uri = MediaStore.Files.getContentUri("external");


            StringBuilder stringBuilder = new StringBuilder();
            // Builds one LIKE clause per extension joined by OR, with no trailing OR after the
            // entry equal to the last one; for {"mp4", "3gp"} it gives _data LIKE '%.mp4' OR _data
            // LIKE '%.3gp'.
            for (String type : fileType) {
                if (type.equals(fileType[fileType.length - 1])) {
                    stringBuilder.append(MediaStore.Files.FileColumns.DATA).append(" LIKE '%." + type + "'");
                } else {
                    stringBuilder.append(MediaStore.Files.FileColumns.DATA).append(" LIKE '%." + type + "' OR ");
                }
            }
            String selectionStatement = stringBuilder.toString();//模糊查询数据
            // getContext() is null once the fragment is detached; the query is then skipped and
            // the count stays 0.
            cursor = getContext() != null ? getContext().getContentResolver().query(uri,
                    null,
                    selectionStatement,
                    null,
                    null) : null;


            if (cursor != null) {
                // Each matching row is one file. The dot is part of the pattern, so '%.jpg' does
                // not match '.jpeg', which is why both are listed.
                count = cursor.getCount(); //cursor对象中记录数就是该类文件的总个数
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when getCount throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;

    }

    private void getMediaCount() {
        // The four queries run one after another off the main thread; only pictureCount is
        // emitted, and the other three stay in their fields.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            pictureCount = getMediaCount(new String[]{"png", "jpeg", "jpg", "gif"});
            videoCount = getMediaCount(new String[]{"mp4", "3gp"});
            audioCount = getMediaCount(new String[]{"mp3", "aac", "wav"});
            zipCount = getMediaCount(new String[]{"zip"});
            emitter.onNext(pictureCount);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer number) {


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Anything thrown inside the create lambda arrives here on the main thread
                        // and is only printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getContactsCount() {
        Observable.create((ObservableOnSubscribe<List<PhoneNameInfo>>) emitter -> {

            // requireContext() throws if the fragment detached before the io thread ran;
            // Observable.create routes that to onError instead of crashing.
            ContactType contactType = new ContactType(requireContext());
            List<PhoneNameInfo> listPhoneNumber = contactType.getInformation(false);
            emitter.onNext(listPhoneNumber);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhoneNameInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PhoneNameInfo> list) {


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void go2MediaList(int type) {
        // Asks for storage access, and when it is granted opens MediaListActivity with the given
        // type; on denial it shows the same prompt as the send path.
        o0o8u3007.〇00oOOo(this, true, "", "存储权限说明--\n  需要获取存储权限\n\n\n点击确定获取权限", new o0o8u3007.Oo0() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    MediaListActivity.start(requireContext(), type);
                } else {
                    u300700oOOo.〇Ooo("请授予存储权限");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
