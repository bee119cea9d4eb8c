/*
 * Calls UserModel.sendCode and UserModel.doLogin directly, with no screen, and stores whichever
 * callback fires in one shared AtomicReference. Each test waits for the reference to be set and
 * then checks what it holds. A sent code gives a CodeBean, a login with the recorded SMS gives a
 * LoginResponse whose store list matches TotalRows, and a rejected code gives an ApiException with
 * a message.
 */
package com.cyvozo.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.user.bean.CodeBean;
import com.cyvozo.app.user.bean.LoginResponse;
import com.cyvozo.app.user.model.UserModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The models' replies reach their callbacks: Data parsed into the bean, an error Code's Message to onError. */
public class UserModelTest extends AppTestCase {
    /**
     * Written from the HTTP callback and read on the test thread; null means no answer yet, so it
     * is reset between the two calls.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Test
    public void loginWithTheSentCodeAnswersTheStores() throws Exception {
        UserModel.sendCode("13800138000", new SimpleCallBack<CodeBean>() {
            @Override
            public void onError(ApiException e) {
                result.set(e);
            }

            @Override
            public void onSuccess(CodeBean codeBean) {
                result.set(codeBean);
            }
        });
        waitFor(() -> result.get() != null);
        // Comparing the exact class tells success from error, since both callbacks write to the
        // same reference.
        assertEquals(CodeBean.class, result.get().getClass());
        result.set(null);

        // Logs in with the code the server recorded for this number after sendCode, so the login
        // should succeed.
        UserModel.doLogin("13800138000", server.lastSms("13800138000"), new SimpleCallBack<LoginResponse>() {
            @Override
            public void onError(ApiException e) {
                result.set(e);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                result.set(response);
            }
        });
        waitFor(() -> result.get() != null);
        LoginResponse response = (LoginResponse) result.get();
        // A successful login carries a non-empty Sign and at least one store, and TotalRows equals
        // the length of List.
        assertFalse(response.Sign.isEmpty());
        assertEquals(response.TotalRows, response.List.size());
        assertFalse(response.List.isEmpty());
    }

    @Test
    public void aWrongCodeReachesOnErrorWithTheServersMessage() throws Exception {
        UserModel.doLogin("13800138000", "000000", new SimpleCallBack<LoginResponse>() {
            @Override
            public void onError(ApiException e) {
                result.set(e);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                result.set(response);
            }
        });
        waitFor(() -> result.get() != null);
        // The cast fails the test if the login succeeded instead.
        ApiException error = (ApiException) result.get();
        assertFalse(error.getMessage().isEmpty());
    }
}
