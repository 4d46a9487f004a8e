// Stand-in for the myTarget SDK activity.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {}
