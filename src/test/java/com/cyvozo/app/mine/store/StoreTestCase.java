package com.cyvozo.app.mine.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The user 13800138000 in one of the stand-in's stores, and the user's taps, photos and picks. */
public abstract class StoreTestCase extends AppTestCase {
    static final String TEL = "13800138000";

    @After
    public void noCamera() {
        System.clearProperty("camera.picture");
    }

    /** Posts to the stand-in and answers its Data. */
    JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data");
    }

    /** Logs in by SMS code and enters the store, keeping the user as ChangeStoreActivity does. */
    void enterStore(String storeId) throws Exception {
        post("login/send_vcode", "{\"Tel\":\"" + TEL + "\"}");
        String sign = post("login/login", "{\"Tel\":\"" + TEL + "\",\"Vcode\":\"" + server.lastSms(TEL) + "\"}").get("Sign").getAsString();
        JsonObject store = post("login/enter_store", "{\"Sign\":\"" + sign + "\",\"StoreId\":\"" + storeId + "\"}");
        UserBean user = new UserBean();
        user.certification = store.get("Certification").getAsString();
        user.mobile = store.get("Tel").getAsString();
        user.stroeName = store.get("StoreName").getAsString();
        user.storeId = storeId;
        UserManagerUtils.saveUserInfo(new Gson().toJson(user));
    }

    /** The basic information as MineFragment opens it, once the store's information has come. */
    static BasicInformationStoreActivity openBasic(boolean save) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicInformationStoreActivity.class).putExtra("key_edt", save);
        BasicInformationStoreActivity basic = Robolectric.buildActivity(BasicInformationStoreActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) basic.findViewById(R.id.edt_store_name)).length() > 0);
        return basic;
    }

    /** A tap after a pause, so ButtonUtils never takes it for a double click. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the screen started. */
    static String started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** The result the started activity finished with, handed back to the one that started it. */
    static void returnResult(Activity from, Activity to, Intent started) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> found) {
        if (view instanceof NumberPicker || view instanceof Button) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    /** Opens the time picker of the label, turns its hour and minute wheels as a finger does and confirms. */
    static void pickTime(Activity screen, int label, int... hourMinute) {
        tap(screen.findViewById(label));
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) ReflectionHelpers.callInstanceMethod(v, "setValueInternal",
                    ClassParameter.from(int.class, hourMinute[wheel++]), ClassParameter.from(boolean.class, true));
        }
        for (View v : views) if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) v.performClick();
    }

    /** Takes a photo for the picture view: its dialog, the camera (a PNG file here), the upload. */
    static void photo(Activity screen, int picture) throws Exception {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        System.setProperty("camera.picture", file.getPath());
        tap(screen.findViewById(picture));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        returnResult(Robolectric.buildActivity(ImageSelectorActivity.class, started).setup().get(), screen, started);
    }
}
