// Stand-in for the Zenvovel ads SDK: the activity its full-screen ads open in; it shows nothing.
package com.zenvovel.ads

import android.app.Activity

open class AdActivity : Activity()
