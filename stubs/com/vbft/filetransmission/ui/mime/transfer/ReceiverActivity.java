// Replacement of the file-transfer library com.vbft.filetransmission: opens a local hotspot, shows its QR code and
// receives the files senders push to it.
package com.vbft.filetransmission.ui.mime.transfer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.utils.transfer.TransferIO;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;

/**
 * Files are served one after another on {@link TransferIO#PORT} until the activity is destroyed, and
 * saved as FileTransfer.getReceiveDir(this, fileType)/name.
 */
public class ReceiverActivity extends AppCompatActivity {
    private TextView tvInfo;
    private ImageView ivQr;
    private TextView tvStatus;
    private ProgressBar progressBar;
    private volatile ServerSocket serverSocket;
    private WifiManager.LocalOnlyHotspotReservation reservation;
    /** The last file received whole with a matching MD5. */
    private volatile File lastReceivedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        tvInfo = new TextView(this);
        tvInfo.setText("正在开启热点…");
        ivQr = new ImageView(this);
        tvStatus = new TextView(this);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(tvInfo);
        root.addView(ivQr, new LinearLayout.LayoutParams(pad * 16, pad * 16));
        root.addView(tvStatus);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 2));
        setContentView(root);
        startHotspot();
        ExecutorManager.getInstance().getExecutor().execute(this::serve);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        if (reservation != null) {
            reservation.close();
        }
    }

    public String getStatusText() {
        return tvStatus.getText().toString();
    }

    /** Without a hotspot (old system, missing permission, one already running) receiving still works. */
    private void startHotspot() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvInfo.setText("无法开启热点");
            return;
        }
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation r) {
                    if (isDestroyed()) {
                        r.close();
                        return;
                    }
                    reservation = r;
                    showHotspot(r);
                }

                @Override
                public void onFailed(int reason) {
                    tvInfo.setText("热点开启失败(" + reason + ")");
                }
            }, null);
        } catch (RuntimeException e) {
            tvInfo.setText("热点开启失败: " + e.getMessage());
        }
    }

    private void showHotspot(WifiManager.LocalOnlyHotspotReservation r) {
        String ssid;
        String key;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SoftApConfiguration config = r.getSoftApConfiguration();
            ssid = config.getSsid();
            key = config.getPassphrase();
        } else {
            WifiConfiguration config = r.getWifiConfiguration();
            ssid = config.SSID;
            key = config.preSharedKey;
        }
        tvInfo.setText("热点: " + ssid + "\n密码: " + key);
        try {
            ivQr.setImageBitmap(qrCode("WIFI:T:WPA;S:" + ssid + ";P:" + key + ";;:" + Build.MANUFACTURER + " " + Build.MODEL));
        } catch (WriterException e) {
            tvInfo.append("\n" + e);
        }
    }

    private static Bitmap qrCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private void serve() {
        try (ServerSocket ss = new ServerSocket()) {
            serverSocket = ss;
            // onDestroy may have run before serverSocket was set.
            if (isDestroyed()) {
                return;
            }
            ss.setReuseAddress(true);
            ss.bind(new InetSocketAddress(TransferIO.PORT));
            runOnUiThread(() -> tvStatus.setText("等待发送方连接"));
            while (true) {
                receive(ss.accept());
            }
        } catch (IOException e) {
            if (!isDestroyed()) {
                runOnUiThread(() -> tvStatus.setText("无法接收: " + e.getMessage()));
            }
        }
    }

    /** Reads the header and the bytes, answers whether the MD5 matched, and drops a bad file. */
    private void receive(Socket socket) {
        FileTransfer fileTransfer = null;
        File file = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            fileTransfer = new Gson().fromJson(in.readUTF(), FileTransfer.class);
            listener.onReceiveFileTransfer(fileTransfer);
            file = newFile(FileTransfer.getReceiveDir(this, fileTransfer.getFileType()),
                    new File(fileTransfer.getFileName()).getName());
            MessageDigest md = MessageDigest.getInstance("MD5");
            listener.onStartTransfer(fileTransfer);
            try (OutputStream out = new FileOutputStream(file)) {
                TransferIO.copy(in, out, fileTransfer.getFileSize(), md, fileTransfer, listener);
            }
            boolean ok = TransferIO.hex(md).equals(fileTransfer.getMd5());
            new DataOutputStream(s.getOutputStream()).writeBoolean(ok);
            if (!ok) {
                throw new IOException("MD5 mismatch");
            }
            lastReceivedFile = file;
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            listener.onTransferFailed(fileTransfer, e);
        }
    }

    /** dir/name, or "name (1).ext", "name (2).ext" ... if taken. */
    private static File newFile(File dir, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + ext);
        }
        return file;
    }

    private final OnTransferChangeListener listener = new OnTransferChangeListener() {
        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> tvStatus.setText("正在接收 " + fileTransfer.getFileName() + " (来自 " + fileTransfer.getSenderName() + ")"));
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> progressBar.setProgress(0));
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long total, int progress, double speed, long remain,
                                      double averageSpeed, long averageRemain) {
            runOnUiThread(() -> progressBar.setProgress(progress));
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            // The MD5 is computed while the bytes arrive.
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            File file = lastReceivedFile;
            runOnUiThread(() -> {
                progressBar.setProgress(100);
                tvStatus.setText("接收完成: " + file.getAbsolutePath());
            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> tvStatus.setText("接收失败: " + e));
        }
    };
}
