// Stand-in for AndroidX MediaRouter's route chooser dialog (not served on Maven Central).
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
    }
}
