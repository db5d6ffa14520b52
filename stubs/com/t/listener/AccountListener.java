package com.t.listener;

import com.t.common.SdkUser;

/** Plain stand-in for the publisher SDK's sign-in listener. */
public interface AccountListener {

    void didLoginSuccess(SdkUser sdkUser);
    void didLogout();
}
