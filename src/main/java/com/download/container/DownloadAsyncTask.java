/*
 * Downloads a file with HttpURLConnection inside an AsyncTask and reports to a DownloadCallBack.
 * starDownLoad runs the parent's existing-file check and then starts a DownloadTask. The task
 * calls back into this object on the main thread through notifyStarted, notifyProgress, and then
 * notifyDownloaded or notifyError. Only one listener and one task are held, so a new start
 * replaces both and stopDownLoad cancels only the latest.
 */
package com.download.container;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 使用AsyncTask 启动下载
 */
public class DownloadAsyncTask extends DownloadParent {

    @Override
    public boolean starDownLoad(Context context, String url, String filePath, String fileName, boolean isOld, DownloadCallBack callBack) {
        boolean isDown = super.starDownLoad(context, url, filePath, fileName, isOld, callBack);
        if (isDown) {
            listener = callBack;
            // Reset so that the progress throttle starts from zero for each new download.
            lastProgress = 0;
            task = new DownloadTask(this, filePath + fileName);
            task.execute(url);
        }
        return isDown;
    }

    private DownloadTask task;

    @Override
    public void stopDownLoad(String url) {
        super.stopDownLoad(url);
        if (task != null) {
            // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so no downOk or
            // downError follows a stop.
            task.cancel(true);
        }
    }

    private int lastProgress;
    private DownloadCallBack listener;

    private void notifyStarted() {
        if (listener != null) {
            listener.starDown();
        }
    }

    private void notifyDownloaded(String filePath) {
        if (listener != null) {
            listener.downOk(Uri.fromFile(new File(filePath)));
        }
    }

    private void notifyError() {
        if (listener != null) {
            listener.downError("下载失败，请重试");
        }
    }

    private void notifyProgress(int progress) {
        // Reports only jumps of more than 3 points. Starting from 0, a value of 3 is skipped and 4
        // is reported, then nothing is reported until 8. After 97 a final 100 is also skipped, so
        // downOk rather than progress marks the end.
        if (listener != null && progress - lastProgress > 3) {
            lastProgress = progress;
            listener.onProgressUpdate(progress);
        }
    }

    private class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * Held weakly so a running task does not keep its downloader reachable; callbacks are
         * dropped if the downloader has been collected.
         */
        private WeakReference<DownloadAsyncTask> taskRef;
        private String path;

        public DownloadTask(DownloadAsyncTask task, String path) {
            taskRef = new WeakReference<>(task);
            this.path = path;
            Log.i("TaskLog", "DownloadApk:" + this.path);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadAsyncTask downloader = taskRef.get();
            if (downloader != null) {
                downloader.notifyStarted();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String targetUrl = params[0];
            Log.i("TaskLog", "doInBackground:" + params[0]);

            File apkFile = new File(path);
            File parentFile = apkFile.getParentFile();
            // Creates missing parent folders so FileOutputStream can open the file.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // 获取服务器文件
                URL url = new URL(targetUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                // Any status other than 200 returns null, which onPostExecute reports as an error.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    int contentLength = connection.getContentLength();
                    if (apkFile.exists()) {
                        // An existing file whose length equals the server's Content-Length is
                        // taken as complete and returned without downloading. An unknown length of
                        // -1 never matches, so in that case the file is replaced.
                        if (contentLength == apkFile.length()) {
                            return apkFile.getAbsolutePath();
                        } else {
                            apkFile.delete(); // 删除文件
                        }
                    }
                    // 文件不存在，下载
                    apkFile.createNewFile();
                    is = connection.getInputStream();
                    fos = new FileOutputStream(apkFile, false);
                    byte[] buffer = new byte[4096];
                    int readCount = 0;
                    int readSum = 0;
                    while ((readCount = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, readCount);
                        readSum += readCount;
                        // Multiplies in long so large files cannot overflow int: 30,000,000 bytes
                        // times 100 exceeds Integer.MAX_VALUE. With 2,048,000 of 4,096,000 bytes
                        // read, this gives 50; an unknown length reports 0.
                        publishProgress(contentLength > 0 ? (int) ((readSum * 100L) / contentLength) : 0);
                    }
                    return apkFile.getAbsolutePath();
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null)
                    connection.disconnect();
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.i("TaskLog", "onProgressUpdate:" + values[0]);
            DownloadAsyncTask downloader = taskRef.get();
            if (downloader != null) {
                downloader.notifyProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            DownloadAsyncTask downloader = taskRef.get();
            if (downloader != null) {
                if (result != null) {
                    downloader.notifyDownloaded(result);
                } else {
                    downloader.notifyError();
                }
            }
        }
    }
}
