// Stand-in for the ImageSelector library's picker screen (not served by the registry): written from
// the app's calls. Lists the device's pictures from MediaStore and returns the chosen paths under
// ImageSelector.SELECT_RESULT. The camera is a device: a photo is the picture file named by the
// system property camera.picture (no property, or no such file: no photo).
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    private static final String TAKE_PHOTO = "拍照";

    private final ArrayList<String> mPaths = new ArrayList<>();
    private ListView mList;
    private boolean mUseCamera;
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("onlyTakePhoto", false)) {
            takePhoto();
            return;
        }
        mUseCamera = intent.getBooleanExtra("useCamera", false);
        boolean single = intent.getBooleanExtra("single", false);
        mMax = intent.getIntExtra("maxSelectCount", 0);

        if (mUseCamera) {
            mPaths.add(TAKE_PHOTO);
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPaths.add(cursor.getString(0));
            }
            cursor.close();
        }

        // Each row is a path string, where the library shows thumbnails in a grid grouped by
        // folder. With useCamera, the first row is the 拍照 entry.
        mList = new ListView(this);
        mList.setChoiceMode(single ? ListView.CHOICE_MODE_NONE : ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, mPaths));
        ArrayList<String> selected = intent.getStringArrayListExtra("selected");
        if (!single && selected != null) {
            for (String path : selected) {
                int i = mPaths.indexOf(path);
                if (i >= 0) {
                    mList.setItemChecked(i, true);
                }
            }
        }
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (!single) {
            Button confirm = new Button(this);
            confirm.setText("确定");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWith(checkedPaths(), false);
                }
            });
            root.addView(confirm);
        }
        setContentView(root);
    }

    private void onPick(int position) {
        if (mUseCamera && position == 0) {
            mList.setItemChecked(0, false);
            takePhoto();
        } else if (mList.getChoiceMode() == ListView.CHOICE_MODE_NONE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(mPaths.get(position));
            finishWith(one, false);
        } else if (mMax > 0 && checkedPaths().size() > mMax) {
            mList.setItemChecked(position, false);
            Toast.makeText(this, "最多只能选" + mMax + "张", Toast.LENGTH_SHORT).show();
        }
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = mList.getCheckedItemPositions();
        for (int i = 0; i < mPaths.size(); i++) {
            if (checked.get(i) && !(mUseCamera && i == 0)) {
                paths.add(mPaths.get(i));
            }
        }
        return paths;
    }

    /**
     * The library starts the device camera and returns a newly saved photo; this returns the
     * existing picture file itself, with IS_CAMERA_IMAGE true. Without that file, the screen ends
     * with RESULT_CANCELED, even when it was opened as the full list.
     */
    private void takePhoto() {
        String picture = System.getProperty("camera.picture");
        if (picture == null || !new File(picture).isFile()) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> photo = new ArrayList<>();
        photo.add(picture);
        finishWith(photo, true);
    }

    private void finishWith(ArrayList<String> paths, boolean isCameraImage) {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
        data.putExtra(ImageSelector.IS_CAMERA_IMAGE, isCameraImage);
        setResult(RESULT_OK, data);
        finish();
    }
}
