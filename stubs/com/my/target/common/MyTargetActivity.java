// Stand-in for myTarget SDK: the activity that hosts fullscreen ads (never shown: no ad loads).
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    public static Object d;
}
