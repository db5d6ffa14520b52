package com.unity3d.player;

import android.app.Activity;

/** Plain stand-in for the Unity engine's activity: a bare Activity. */
public class UnityPlayerActivity extends Activity {
}
