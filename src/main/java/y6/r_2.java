package y6;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Outlined keyboard helper: a hides the soft keyboard shown for the view's window (a form's submit
 * button before its request runs); the receiver, when given, hears the result.
 */
public final class r_2 {
    private r_2() {
    }

    public static void a(View view, ResultReceiver resultReceiver) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0, resultReceiver);
        }
    }
}
