package wL.hY.android;

import android.app.Activity;

public class mainActivity extends Activity {
}
