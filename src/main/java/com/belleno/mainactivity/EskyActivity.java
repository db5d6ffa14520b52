/*
 * Bridges Unity game code to the Eskyfun SDK: public methods, called from the Unity side, forward
 * login, logout, server, role, payment, permission and resource-loading events to the SDK
 * singleton. Results come back asynchronously through two listeners registered in initSdk, which
 * relay them to a Unity object via UnitySendMessage, using the object and method names stored
 * there. Login and logout results go to the login callback and payment results to the pay
 * callback, each tagged with a numeric type code.
 */
package com.belleno.mainactivity;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.eskyfun.sdk.EskyfunSDK;
import com.t.common.PaymentParam;
import com.t.common.SdkUser;
import com.t.listener.AccountListener;
import com.t.listener.PaymentListener;
import com.t.permission.PermissionCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class EskyActivity extends UnityPlayerActivity {

    public static final String TAG = "EskyActivity";

    /**
     * Type codes carried in each result sent to Unity; login and logout share the login callback,
     * while the two pay codes share the pay callback.
     */
    private static final int Type_Login_Success = 4;
    private static final int Type_Logout = 5;
    private static final int Type_Pay_Fail = 6;
    private static final int Type_Pay_Success = 7;

    private String receiverName;
    private String loginCallback;
    private String payCallback;
    /**
     * Set from the SDK user on login success and reset to null on logout.
     */
    private String userId;

    /**
     * Call this before login or payment: until then receiverName and the callback names are null,
     * so listener messages would have no target.
     */
    public void initSdk(String receiverObjectName, String loginReceiverTag, String payReceiverTag) {
        receiverName = receiverObjectName;
        loginCallback = loginReceiverTag;
        payCallback = payReceiverTag;
        // Both listeners are fields created with the activity, so calling initSdk again
        // re-registers the same instances and only changes the Unity target names.
        EskyfunSDK.getInstance().setAccountListener(accountListener);
        EskyfunSDK.getInstance().setPaymentListener(paymentListener);
    }

    public void sdkLogin() {
        EskyfunSDK.getInstance().popLoginView();
    }

    public void sdkLogout() {
        EskyfunSDK.getInstance().logout();
    }

    public void selectGameServer(String serverID, String serverName) {
        EskyfunSDK.getInstance().reportGameServer(serverID, serverName);
    }

    public void createGameRole(String gameServerId, String gameServerName, String roleId, String roleName, String attachExtra) {
        EskyfunSDK.getInstance().createGameRole(gameServerId, gameServerName, roleId, roleName, attachExtra);
    }

    public void roleLevelUpgrade(String gameServerId, String gameServerName, String roleId, String roleName, String attachExtra) {
        EskyfunSDK.getInstance().roleLevelUpgrade(gameServerId, gameServerName, roleId, roleName, attachExtra);
    }

    public void roleLevel(String profession, String serverId, String serverName, String roleId, String roleName, int roleLevel) {
        EskyfunSDK.getInstance().roleReport(profession, serverId, serverName, roleId, roleName, roleLevel);
    }

    public void paymentDefault(String uid, String server, String role, String level, String itemname, String itemcode, float amount, String productid, String ext) {
        // Arguments go to PaymentParam by position, so their order here must match its
        // constructor; the outcome arrives later through paymentListener.
        PaymentParam param = new PaymentParam(uid,server,role,level,itemname,itemcode,amount,productid,ext);
        EskyfunSDK.getInstance().paymentDefault(param);
    }

    public void requestPermission(String PermissionType,String Content){
        EskyfunSDK.getInstance().requestPermission(PermissionType, Content, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied() {
                
            }
        });
    }

    public void onGameResLoading(String packageName,String packageCode,long totalSize,long currentSize,float percent){
        EskyfunSDK.getInstance().onGameResourceLoading(packageName,packageCode,totalSize,currentSize,percent);
    }

    public void onGameResLoadError(String errorCode){
        EskyfunSDK.getInstance().onGameResourceLoadError(errorCode);
    }

    /**
     * Receives login state changes from the SDK once initSdk has registered it, and forwards them
     * to the login callback.
     */
    private AccountListener accountListener = new AccountListener() {
        @Override
        public void didLoginSuccess(SdkUser sdkUser) {
            userId = sdkUser.getUserid();
            Log.d(TAG, "Login success : id = " + userId);
            // Login payload holds the SDK user id, a fixed channel label and the SDK token,
            // wrapped by Entry under the key data.
            JSONObject data = new JSONObject();
            data.put("uid", userId);
            data.put("channel", "EskyFun");
            data.put("accessToken", sdkUser.getToken());
            UnityPlayer.UnitySendMessage(receiverName, loginCallback, Entry.toResultData(Type_Login_Success, new Entry("data", data)));
        }

        @Override
        public void didLogout() {
            userId = null;
            Log.d(TAG, "Logout");
            // Logout carries no payload, so null is passed instead of an Entry.
            UnityPlayer.UnitySendMessage(receiverName, loginCallback, Entry.toResultData(Type_Logout, null));
        }

    };

    /**
     * Setup failure and payment failure send the fail code, while paymentSuccess and
     * otherPaymentFinish send the success code; paymentStart is only logged and sends nothing to
     * Unity.
     */
    private PaymentListener paymentListener = new PaymentListener() {
        @Override
        public void setupHelperFailed() {
            Log.d(TAG, "setupHelperFailed");
            // A failed helper setup is reported through the same fail code as a failed payment,
            // with a fixed message instead of an SDK result.
            UnityPlayer.UnitySendMessage(receiverName, payCallback, Entry.toResultData(Type_Pay_Fail, new Entry("msg","setupHelperFailed")));
        }
        @Override
        public void paymentStart(String productId) {
            Log.d(TAG, "paymentStart: productId = " + productId);
        }
        @Override
        public void paymentFailed(String result) {
            Log.d(TAG, "paymentFailed: result = " + result);
            UnityPlayer.UnitySendMessage(receiverName, payCallback, Entry.toResultData(Type_Pay_Fail, new Entry("msg",result)));
        }
        @Override
        public void paymentSuccess(String productId) {
            Log.d(TAG, "paymentSuccess: productId = " + productId);
            UnityPlayer.UnitySendMessage(receiverName, payCallback, Entry.toResultData(Type_Pay_Success, new Entry("msg",productId)));
        }
        @Override
        public void otherPaymentFinish() {
            Log.d(TAG, "otherPaymentFinish");
            // This finish has no product id, so a fixed message fills the msg field that
            // paymentSuccess fills with the id.
            UnityPlayer.UnitySendMessage(receiverName, payCallback, Entry.toResultData(Type_Pay_Success, new Entry("msg", "otherPaymentFinish")));
        }
    };
}
