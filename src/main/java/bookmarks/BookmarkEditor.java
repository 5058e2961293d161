package bookmarks;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import base.ResultDialog;

/**
 * The browser's bookmark editor screen. It closes by handing its result back to the screen that
 * opened it: OK as RESULT_OK, CANCEL as RESULT_CANCELED, with the given intent.
 */
public class BookmarkEditor extends AppCompatActivity {

    public void finishWithResult(Intent intent, ResultDialog.Result result) {
        setResult(result == ResultDialog.Result.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }
}
