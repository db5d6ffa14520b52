/*
 * Plays one whole game session against EskyActivity and asserts nothing. It echoes the log so a
 * reader can watch each SDK call and each message sent to the game.
 */
package com.belleno.mainactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the game's C# part. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() {
        // Copies every log line to standard output as well as keeping it.
        ShadowLog.stream = System.out;
        EskyActivity game = Robolectric.buildActivity(EskyActivity.class).setup().get();
        // This comes first, so that the login and payment results have a target to be sent to.
        game.initSdk("SDK", "OnLogin", "OnPay");
        game.sdkLogin();
        game.selectGameServer("s1", "One");
        game.createGameRole("s1", "One", "r1", "Hero", "new");
        game.roleLevelUpgrade("s1", "One", "r1", "Hero", "up");
        game.roleLevel("mage", "s1", "One", "r1", "Hero", 12);
        game.onGameResLoading("pack", "v2", 2048L, 1024L, 0.5f);
        game.onGameResLoadError("E404");
        game.requestPermission("CAMERA", "to scan");
        // The SDK is unpaid here, so this ends in a type 6 failure message.
        game.paymentDefault("u1", "s1", "Hero", "12", "Gems", "gem", 0.99f, "gem", "o1");
        game.sdkLogout();
    }
}
