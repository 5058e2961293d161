package systemfacade;

import android.content.Context;

/** Hands out the app's views of the device: its file system and its system information. */
public final class SystemFacades {
    private SystemFacades() {
    }

    public static FileSystem getFileSystem(Context context) {
        return new FileSystem(context.getApplicationContext());
    }

    public static SystemInfo getSystemInfo(Context context) {
        return new SystemInfo(context.getApplicationContext());
    }

    /** The device's storage as the download manager sees it. */
    public static final class FileSystem {
        public final Context context;

        public FileSystem(Context context) {
            this.context = context;
        }

        /** The public Downloads folder. */
        public String getDefaultDownloadPath() {
            return android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
    }
}
