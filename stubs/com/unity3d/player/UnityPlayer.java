package com.unity3d.player;

import android.util.Log;

/** Plain stand-in for the Unity engine: messages to game objects go to the log, tag "Unity". */
public class UnityPlayer {

    /**
     * Unlike Unity, which calls the method on the named game object, this stub only logs.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "/" + methodName + " " + message);
    }
}
