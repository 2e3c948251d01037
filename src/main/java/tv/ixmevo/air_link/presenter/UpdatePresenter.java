package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.UpdateView;

/**
 * Update presenter: downloads the APK, reports progress and opens the package installer.
 */
public class UpdatePresenter extends BasePresenter {
    /**
     * Nothing tells the app the file name (UpdateApp gets no extras), so it is fixed.
     */
    private static final String APK_NAME = "update.apk";

    private UpdateView view;
    private Subscription subscriptionDownload;
    /**
     * The download is observed on io; view calls are posted to the main thread through this.
     */
    private Handler mainHandler;

    public UpdatePresenter() {
    }

    /**
     * Method for presenter injection; starts the download
     * @param view - update view
     */
    public void onCreate(UpdateView view) {
        // Must run before downloadAPK, which reads model and app.
        App.getComponent().inject(this);
        this.view = view;
        // Bound to the main looper, whatever thread onCreate is called on, so the posted view
        // calls run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        downloadAPK();
    }

    private void downloadAPK() {
        if (isOnline()) {
            // The subscription is also added to the composite, so onStop clears and thereby
            // cancels an unfinished download.
            subscriptionDownload = model
                    .downloadAPK(APK_NAME)
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            // onError may arrive off the main thread, so the view is touched only
                            // through mainHandler.
                            mainHandler.post(() -> view.showError(app.getResources().getString(R.string.сonnection_error)));
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            File dir = app.getExternalFilesDir(null);
                            // getExternalFilesDir returns null when external storage is
                            // unavailable; the cache directory is then used.
                            if (dir == null) dir = app.getCacheDir();
                            File file = new File(dir, APK_NAME);
                            try {
                                writeFile(body, file);
                            } catch (IOException e) {
                                // A failed write shows the exception text, and install is skipped.
                                mainHandler.post(() -> view.showError(e.toString()));
                                return;
                            }
                            // Runs only after writeFile has returned, so both streams are closed
                            // and the file is complete.
                            mainHandler.post(() -> install(file));
                        }
                    });
            addSubscription(subscriptionDownload);
        } else {
            // Offline: no subscription is made, and the error shows at once on the calling thread.
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Streams the body into the file, posting the percent whenever it changes (only when the
     * length is known).
     */
    private void writeFile(ResponseBody body, File file) throws IOException {
        // contentLength() is -1 when the length is unknown, so the check below then posts no
        // progress.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams even when read or write throws; the IOException
        // still reaches onNext.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Computed in long before the cast, so done * 100 cannot overflow. Example:
                    // 5,000,000 of 20,000,000 bytes gives 25.
                    int percent = (int) (done * 100 / total);
                    // Posting only on change caps the messages at 101 (0 to 100) for a known
                    // length, however small the reads.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final String text = percent + "%";
                        mainHandler.post(() -> view.showProgressUpdate(text));
                    }
                }
            }
        }
    }

    /**
     * Opens the package installer on the downloaded file.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Required because the activity is started from the Application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
