package com.eskyfun.sdk;

import android.util.Log;
import com.t.common.PaymentParam;
import com.t.common.SdkUser;
import com.t.listener.AccountListener;
import com.t.listener.PaymentListener;
import com.t.permission.PermissionCallback;
import java.util.Arrays;
import java.util.UUID;

/** Plain stand-in for the publisher's SDK: guest sign-in, unpaid payments, calls logged. */
public class EskyfunSDK {

    private static EskyfunSDK instance;
    private AccountListener accountListener;
    private PaymentListener paymentListener;
    private boolean paid;

    public static void initSDK(String appId) {
        instance = new EskyfunSDK();
        log("initSDK", appId);
    }

    public static EskyfunSDK getInstance() {
        return instance;
    }

    public void setAccountListener(AccountListener listener) {
        accountListener = listener;
    }

    public void setPaymentListener(PaymentListener listener) {
        paymentListener = listener;
    }

    public PaymentListener getPaymentListener() {
        return paymentListener;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void popLoginView() {
        SdkUser user = new SdkUser("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
        log("popLoginView", user.getUserid(), user.getToken());
        if (accountListener != null) accountListener.didLoginSuccess(user);
    }

    public void logout() {
        if (accountListener != null) accountListener.didLogout();
    }

    public void paymentDefault(PaymentParam param) {
        if (paymentListener == null) return;
        paymentListener.paymentStart(param.productid);
        if (paid) paymentListener.paymentSuccess(param.productid);
        else paymentListener.paymentFailed("unpaid: no billing service");
    }

    public void requestPermission(String type, String content, PermissionCallback callback) {
        log("requestPermission", type, content);
        callback.onPermissionDenied();
    }

    public void reportGameServer(String server, String serverName) {
        log("reportGameServer", server, serverName);
    }

    public void createGameRole(String server, String serverName, String role, String roleName, String extra) {
        log("createGameRole", server, serverName, role, roleName, extra);
    }

    public void roleLevelUpgrade(String server, String serverName, String role, String roleName, String extra) {
        log("roleLevelUpgrade", server, serverName, role, roleName, extra);
    }

    public void roleReport(String job, String server, String serverName, String role, String roleName, int level) {
        log("roleReport", job, server, serverName, role, roleName, level);
    }

    public void onGameResourceLoading(String name, String code, long total, long current, float percent) {
        log("onGameResourceLoading", name, code, total, current, percent);
    }

    public void onGameResourceLoadError(String code) {
        log("onGameResourceLoadError", code);
    }

    private static void log(String call, Object... values) {
        Log.i("EskyfunSDK", call + Arrays.asList(values));
    }
}
