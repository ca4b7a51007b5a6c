/*
 * Runs a single HTTP download inside an Android service: the first start command reads the URL and
 * target path from intent extras and launches an AsyncTask that streams the response to the file.
 * The task reports start, throttled progress, and the finished path or a failure through the
 * service's notify methods, which forward to callBack when it is set. The task holds the service
 * weakly, so results are dropped once the service is collected, and onDestroy cancels a running
 * task.
 */
package com.download.container;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {


    /**
     * Intent extra names read by onStartCommand; the caller supplies both before starting the
     * service.
     */
    public final static String KEY_DOWNLOAD_URL = "downloadUrl";

    public final static String KEY_DOWN_PATH="downPath";

    private String downloadUrl;

    private String downPath;

    private DownloadCallBack callBack;

    private LocalBinder binder = new LocalBinder();

    private DownloadTask downloadTask;

    /**
     * Set on the first start that has an intent, so later onStartCommand calls do not launch a
     * second download for this instance.
     */
    private boolean started;
    /**
     * Last percentage passed to callBack; notifyProgress compares against it to skip small steps.
     */
    private int lastProgress;

    @Nullable
    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    public class LocalBinder extends Binder {


    }

    /**
     * Returning true asks the system to call onRebind when clients bind again after all have
     * unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    @Override
    public void onDestroy() {
        if (downloadTask != null) {
            // 取消正在执行的下载任务
            downloadTask.cancel(true);
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("FRJ","onStartCommand()");
        // A null intent is skipped and leaves started false, so a later start with extras can
        // still begin the download.
        if (!started && intent != null) {
            // 开始下载
            started = true;
            downloadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
            downPath=intent.getStringExtra(KEY_DOWN_PATH);
            Log.i("FRJ","onStartCommand:"+downPath);
            downloadTask = new DownloadTask(this, downPath);
            downloadTask.execute(downloadUrl);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开始下载
     */
    private void notifyStart() {
        if (callBack != null) {
            callBack.starDown();
        }
    }

    private void notifyFinished(final String path) {
        if (callBack != null) {
            callBack.downOk(Uri.fromFile(new File(path)));
        }


    }

    private void notifyFailed() {
        if (callBack != null) {
            callBack.downError("下载失败，请重试");
        }
    }

    /**
     * Forwards only when progress has risen more than 3 points since the last forward: from
     * lastProgress 0, a value of 3 is dropped and 4 is sent, after which 8 is the next value
     * passed on.
     */
    private void notifyProgress(int progress) {
        if (callBack != null && (progress - lastProgress > 3)) {
            lastProgress = progress;
            callBack.onProgressUpdate(progress);
        }
    }


    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private String savePath;
        /**
         * Weak reference so a pending task does not keep the service alive; each callback checks
         * for null before notifying.
         */
        private WeakReference<UpdateService> serviceRef;

        public DownloadTask(UpdateService service, String savePath) {
            super();
            // 以弱引用持有Service
            serviceRef = new WeakReference<UpdateService>(service);
            this.savePath = savePath;
            Log.i("FRJ", "DownloadApk:" + savePath);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateService service = serviceRef.get();
            if (service != null) {
                service.notifyStart();
            }
        }

        @Override
        protected String doInBackground(String... params) {

            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection conn = null;
            String address = params[0];
            Log.i("FRJ","doInBackground:"+params[0]);
            File saveFile = new File(savePath);
            // Creates the parent directory first so createNewFile below has a folder to write
            // into; savePath is expected to have a parent directory.
            File dir = saveFile.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                URL url = new URL(address);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(20 * 1000);
                conn.setReadTimeout(20 * 1000);

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    int max = conn.getContentLength();

                    // An existing file whose length equals the reported content length is taken as
                    // already downloaded and returned without fetching; any other leftover is
                    // deleted. An unknown length of -1 never matches, so the file is downloaded
                    // again.
                    if (saveFile.exists()) {
                        if (max == saveFile.length()) {
                            return saveFile.getAbsolutePath();
                        }
                        saveFile.delete();
                    }
                    saveFile.createNewFile();

                    is = conn.getInputStream();
                    fos = new FileOutputStream(saveFile, false);

                    byte[] buffer = new byte[4096];
                    int count;
                    int readSum = 0;

                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                        readSum += count;
                        // Multiplies as long so large files cannot overflow int: 50,000,000 bytes
                        // read of 100,000,000 gives 50, while int math would overflow once readSum
                        // passes about 21 MB. An unknown length reports 0.
                        this.publishProgress(max > 0 ? (int) (readSum * 100L / max) : 0);
                    }
                    return saveFile.getAbsolutePath();

                } else {
                    // Any status other than 200 is reported as a failure through a null result.
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.i("FRJ","onProgressUpdate:"+values[0]);
            UpdateService service = serviceRef.get();
            if (service != null) {
                service.notifyProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            UpdateService service = serviceRef.get();
            if (service != null) {
                if (path != null) {
                    service.notifyFinished(path);
                } else {
                    service.notifyFailed();
                }
            }
        }

    }


}
