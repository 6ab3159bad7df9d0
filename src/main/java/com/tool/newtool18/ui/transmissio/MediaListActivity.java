/*
 * Hosts one media list fragment chosen by the launch type and sends the file that fragment picks
 * to another device over Wi-Fi. A fragment calls sendFile, which stores the path and type and
 * checks camera and fine-location permission; startScan then requests storage and location
 * permission and opens the capture screen through scanLauncher. The scanned text goes to
 * connectWifi, which joins the hotspot it names and passes a remote address to connectServer.
 * connectServer builds a FileTransfer and runs a FileSenderTask on a shared executor. The transfer
 * listener drives the progress dialog and, on success, stores a device record; onDestroy cancels
 * the task and releases the network callback.
 */
package com.tool.newtool18.ui.transmissio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.dao.DeviceRecordDao;
import com.tool.newtool18.databinding.ActivityMediaListBinding;
import com.tool.newtool18.entitys.DeviceRecordEntity;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.Future;

/**
 * filePath, fileType and wifiInfo are each set by one step and read by a later one. sendFile must
 * therefore run before a scan, and connectWifi must run before connectServer or the success
 * callback.
 */
public class MediaListActivity extends BaseActivity<ActivityMediaListBinding, BasePresenter> {

    /**
     * One builder and one dialog are created in initView and reused for every transfer; the
     * listener changes the dialog only through the builder.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    private int type;
    private String TAG = "---------------------";
    /**
     * 要发送的文件
     */
    private String filePath;
    /**
     * Type code passed in by the calling fragment and copied onto the FileTransfer;
     * PictureListFragment passes 1.
     */
    private int fileType;
    private FileSenderTask task;
    /**
     * Handle of the submitted send task, kept so that onDestroy can cancel it with interruption.
     */
    private Future taskFuture;
    private WifiManager wifiManager;

    /**
     * Raw scanned text. connectServer and onTransferSucceed parse it again to get the SSID, the
     * key and the third field.
     */
    private String wifiInfo;

    /**
     * type chooses the fragment in initView. A value outside 1 to 5 leaves the container empty and
     * the title unset.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MediaListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    @Override
    public void initView() {
        // Codes are 1 pictures, 2 video, 3 audio, 4 archives and 5 contacts; a missing extra
        // counts as 1.
        type = getIntent().getIntExtra("type", 1);
        BaseFragment fragment = null;
        String title = "";
        if (type == 1) {
            fragment = PictureListFragment.newInstance();
            title = "照片";
        } else if (type == 2) {
            fragment = VideoListFragment.newInstance();
            title = "视频";
        } else if (type == 3) {
            fragment = AudioListFragment.newInstance();
            title = "音频";
        }else if (type == 4) {
            fragment = ZipListFragment.newInstance();
            title = "压缩包";
        }else if (type == 5) {
            fragment = ContactsListFragment.newInstance();
            title = "联系人";
        }
        // An unknown type skips the transaction. commitNowAllowingStateLoss runs the replace
        // synchronously and does not throw if state has already been saved.
        if (fragment != null) {
            binding.tvTitle.setText(title);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container,fragment)
                    .commitNowAllowingStateLoss();
        }

        // The Wi-Fi service is taken from the application context so that the manager does not
        // keep this activity alive.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);

        CoreManager.getInstance().attach(this);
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



    /**
     * Runs only after sendFile has set filePath. On grant it needs Wi-Fi to be on and a chosen
     * file before it opens the capture screen. With Wi-Fi off it shows a message and turns Wi-Fi
     * on, and the user must start the send again. A denied request does nothing.
     */
    private void startScan() {
        //请求权限
        PermissionUtil.requestPermissions(MediaListActivity.this, true, "", "存储权限说明--\n  需要获取存储权限和位置权限\n\n\n" +
                        "点击确定获取权限",
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean allRequestGranted) {
                        if (allRequestGranted) {
                            //开启wifi
                            if (wifiManager.isWifiEnabled()) {
                                //判断是否选择文件了
                                if (!StringUtils.isEmpty(filePath)) {
                                    wifiManager.startScan();
                                    scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                                } else {
                                    ToastUtil.showToast(getString(R.string.vbtf_file_picker));
                                }
                            } else {
                                ToastUtil.showMessage(getString(R.string.vbtf_open_wifi));
                                WifiLManager.openWifi(mContext);
                            }
                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION);


    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. A cancelled scan, or one that returns no data, does nothing.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                wifiManager.startScan();
                String scanResult = CameraScan.parseScanResult(result.getData());
                connectWifi(scanResult);
            }
        }
    });


    /**
     * The connectivity manager and the single live network callback are kept so that a later scan
     * or onDestroy can unregister the callback.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;
    /**
     * The scanned text is split into the SSID at index 0 and the key at index 1. On Android 10 and
     * later it requests a Wi-Fi network that matches those values with a WPA2 passphrase. On older
     * versions it adds and enables a WifiConfiguration directly.
     */
    private void connectWifi(String wifiInfo) {
        this.wifiInfo = wifiInfo;
        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo: --> received");
        //连接wifi
        String[] shareInfo = WifiLManager.getSSidAndShareKey(wifiInfo);
        WifiConfiguration config = WifiLManager.createWifiConfig(shareInfo[0],shareInfo[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + shareInfo[0]);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
            builder.setSsid(shareInfo[0]);
            builder.setWpa2Passphrase(shareInfo[1]);
            WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();
            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            //设置指定网络传输特征
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The request asks for an unrestricted, trusted Wi-Fi transport tied to the specifier,
            // so only a network matching that SSID and passphrase satisfies it.
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
            NetworkRequest request = requestBuilder.build();
            //注册一下网络监听对象
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // A new scan replaces the callback of the one before.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        //当wifi连接上后，将网络绑定到该进程
                        cm.bindProcessToNetwork(network);
                        // Binding the process first routes sockets opened afterwards, including
                        // the send task's, over this network. The host address of the first DNS
                        // server is then used as the remote address. This runs on a connectivity
                        // callback thread, not the UI thread.
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        InetAddress dns1 = linkProperties.getDnsServers().get(0);
                        String ip = dns1.getHostAddress();
                        connectServer(ip);

                        super.onAvailable(network);
                    }
                };
                // The callback stays registered until the next scan or onDestroy releases it.
                cm.requestNetwork(request, callback);
            }

        } else {
            //得到对方ip
            String serverAddress = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);

            // The remote address is the DHCP gateway that was read above, before this network was
            // added. If adding or enabling fails, isSuccess stays false and a toast asks the user
            // to connect by hand.
            int networkId = wifiManager.addNetwork(config);
            Log.e("-------------------", "addNetwork: -->" + networkId);
            boolean isSuccess = false;
            // addNetwork returns -1 on failure.
            if (networkId != -1) {
                isSuccess = wifiManager.enableNetwork(networkId, true);
            }
            Log.e("-------------------", "isSuccess--" + isSuccess);
            if (isSuccess) {
                connectServer(serverAddress);
            } else {
                ToastUtil.showToast("无法连接到热点请手动连接");
            }
        }
    }

    /**
     * Does nothing if filePath no longer points to an existing file. Otherwise it builds the
     * FileTransfer with the stored type and a sender name from default preferences ("Unknown" if
     * unset). It also sets an extra string made of the SSID, key, manufacturer and model, then
     * submits the task; progress comes back through onTransferChangeListener.
     */
    private void connectServer(String remoteAddress) {
        File file = new File(filePath);
        // 判断文件存在否
        if (file.exists()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            FileTransfer fileTransfer = new FileTransfer(file);
            fileTransfer.setFileType(fileType);
            fileTransfer.setSenderName(sharedPreferences.getString("username", "Unknown"));

            String[] shareInfo = WifiLManager.getSSidAndShareKey(wifiInfo);
            fileTransfer.setExtra("WIFI:T:WPA;S:" + shareInfo[0] + ";P:" + shareInfo[1] + ";;:"+DeviceUtils.getManufacturer()+" "+DeviceUtils.getModel());
            Log.i(TAG, "File to be sent：" + fileTransfer);
            task = new FileSenderTask(fileTransfer, remoteAddress, onTransferChangeListener);
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // The network callback is released and the process binding cleared whether or not a send
        // task was started.
        if (task != null && taskFuture != null) {
            // cancel(true) interrupts the send if it is still running, and the fields are then
            // cleared.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if(callback != null && cm != null){
            cm.unregisterNetworkCallback(callback);
            // Passing null removes the process binding set in onAvailable, so later traffic goes
            // back to the default network.
            cm.bindProcessToNetwork(null);
        }
    }

    /**
     * Ignores an empty path or a file that does not exist. The camera and fine-location check only
     * decides whether a confirm dialog appears first; either way startScan makes the real
     * permission request. Cancelling the dialog only shows a toast.
     */
    public void sendFile(String path,int type){
        if ((!TextUtils.isEmpty(path) && new File(path).exists())){
            filePath = path;
            fileType = type;
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                com.viterbi.common.widget.dialog.DialogUtil.showConfirmDialog(MediaListActivity.this, "请求权限", "使用该功能需要获取相机权限和位置权限", new com.viterbi.common.widget.dialog.ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        startScan();
                    }

                    @Override
                    public void cancel() {
                        ToastUtil.showToast("请授予相关权限，否则该功能无法正常使用");
                    }
                });
            }
        }
    }

    /**
     * Transfer callbacks arrive off the main thread, so each one posts to the UI thread. Each
     * returns early once the activity is finishing or destroyed, so the dialog and database are not
     * touched after that.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Only logs the transfer; no UI changes.
                Log.e("fileReceive--->", fileTransfer.toString());
            });
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                //此处开启Dialog

                builder.setTitle("正在发送");
                // Each transfer restarts the shared dialog at 0 with the sending title.
                builder.setProgress(0);

                dialog.show();
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer,
                                      long total,
                                      int progress,
                                      double speed,
                                      long remain,
                                      double averageSpeed,
                                      long averageRemain) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                //进度变化
                builder.setProgress(progress);
            });
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            // Does nothing beyond the lifecycle check.
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Forces the dialog to 100 and changes its title and button text for completion.
                builder.setProgress(100);
                builder.setTitle("发送完成");
                builder.setButtonText("完成");


                // The scanned text is parsed again, and index 2 becomes the record's first
                // constructor argument. An existing record with the same device name is deleted
                // before the insert, so a repeat send to one device replaces its record. These
                // database calls run on the UI thread.
                String[] shareInfo = WifiLManager.getSSidAndShareKey(wifiInfo);
                DeviceRecordEntity deviceRecordEntity = new DeviceRecordEntity(shareInfo[2],shareInfo[0],shareInfo[1]);
                DeviceRecordDao deviceRecordDao = DatabaseManager.getInstance(getApplicationContext()).getDeviceRecordDao();
                DeviceRecordEntity oldEntity = deviceRecordDao.queryByDeviceName(deviceRecordEntity.getDeviceName());
                if (oldEntity != null){
                    deviceRecordDao.delete(oldEntity);
                }

                deviceRecordDao.insert(deviceRecordEntity);

            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> {
                // The error is logged before the lifecycle check, so failures are logged even
                // after the activity is gone. The dialog then goes to 100 with the failure title.
                Log.e("fileTransfer--->", e.toString());
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                builder.setTitle("发送失败");
                builder.setProgress(100);
            });
        }

    };
}
