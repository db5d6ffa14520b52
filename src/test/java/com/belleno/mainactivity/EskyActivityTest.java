/*
 * Tests drive EskyActivity under Robolectric and check its effects only through the Android log:
 * SDK calls land under the tag "EskyfunSDK" and messages to the game land under "Unity", both in
 * call order. Each test starts from a freshly set-up activity. The login and payment tests call
 * initSdk first, which fixes the game object and method names used in every later Unity message.
 */
package com.belleno.mainactivity;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.eskyfun.sdk.EskyfunSDK;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EskyActivityTest {

    private EskyActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so whatever the app does on
        // start is already logged when a test begins.
        activity = Robolectric.buildActivity(EskyActivity.class).setup().get();
    }

    /**
     * Returns only the message texts for one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void applicationGivesSdkItsId() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The app start's initSDK entry is at index 0, so SDK calls made by a test begin at index
        // 1.
        assertEquals("initSDK[YOUR_APP_ID]", logs("EskyfunSDK").get(0));
    }

    @Test
    public void loginAndLogout() {
        activity.initSdk("Game", "OnLogin", "OnPay");
        activity.sdkLogin();
        activity.sdkLogout();
        String sent = logs("Unity").get(0);
        // The login result has type 4, and its payload sits under "data".
        assertTrue(sent, sent.startsWith("Game/OnLogin {\"type\":4,\"data\":"));
        // The 13 characters of "Game/OnLogin " are cut off, leaving just the JSON.
        var data = JSON.parseObject(sent.substring(13)).getJSONObject("data");
        assertEquals("EskyFun", data.getString("channel"));
        // The uid and token the activity sent must match the random guest values the SDK logged,
        // which shows they are passed through unchanged.
        assertEquals("popLoginView[" + data.get("uid") + ", " + data.get("accessToken") + "]", logs("EskyfunSDK").get(1));
        // Logout sends only type 5, because Entry.toResultData adds no key when the entry is null.
        assertEquals("Game/OnLogin {\"type\":5}", logs("Unity").get(1));
    }

    @Test
    public void payment() {
        activity.initSdk("Game", "OnLogin", "OnPay");
        // The SDK starts unpaid, so this gives type 6 with the failure text. The second call, made
        // after setPaid(true), gives type 7 with the product id "gem".
        activity.paymentDefault("u", "s", "r", "1", "i", "g", 1f, "gem", "x");
        EskyfunSDK sdk = EskyfunSDK.getInstance();
        sdk.setPaid(true);
        activity.paymentDefault("u", "s", "r", "1", "i", "g", 1f, "gem", "x");
        sdk.setPaid(false);
        // Calling the registered listener directly shows that the activity maps setupHelperFailed
        // to type 6 and otherPaymentFinish to type 7, with the callback's name as msg.
        sdk.getPaymentListener().setupHelperFailed();
        sdk.getPaymentListener().otherPaymentFinish();
        // paymentStart sends nothing.
        assertEquals(List.of("Game/OnPay {\"type\":6,\"msg\":\"unpaid: no billing service\"}",
                "Game/OnPay {\"type\":7,\"msg\":\"gem\"}", "Game/OnPay {\"type\":6,\"msg\":\"setupHelperFailed\"}",
                "Game/OnPay {\"type\":7,\"msg\":\"otherPaymentFinish\"}"), logs("Unity"));
    }

    @Test
    public void reportsAndPermissionReachTheSdk() {
        activity.selectGameServer("s", "S");
        activity.createGameRole("s", "S", "r", "R", "c");
        activity.roleLevelUpgrade("s", "S", "r", "R", "u");
        activity.roleLevel("p", "s", "S", "r", "R", 7);
        activity.onGameResLoading("k", "v", 200L, 50L, 0.25f);
        activity.onGameResLoadError("E9");
        activity.requestPermission("CAMERA", "to scan");
        // Arguments reach the SDK unchanged and in order. This holds even without initSdk, because
        // the SDK already exists from the app start.
        assertEquals(List.of("initSDK[YOUR_APP_ID]", "reportGameServer[s, S]", "createGameRole[s, S, r, R, c]",
                "roleLevelUpgrade[s, S, r, R, u]", "roleReport[p, s, S, r, R, 7]",
                "onGameResourceLoading[k, v, 200, 50, 0.25]", "onGameResourceLoadError[E9]", "requestPermission[CAMERA, to scan]"), logs("EskyfunSDK"));
    }

    @Test
    public void loginBeforeInitSdkSendsNothing() {
        activity.sdkLogin();
        // Only the Unity log is checked, so a login with no target set must send no message.
        assertTrue(logs("Unity").isEmpty());
    }
}
