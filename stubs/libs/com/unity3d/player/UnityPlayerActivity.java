// Stand-in for Unity's UnityPlayerActivity (com.unity3d.player), the host of an engine not rebuilt
// here: a plain Activity that subclasses build on.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
