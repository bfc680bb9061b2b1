/*
 * Shows a swipeable gallery of the image paths passed in the launching intent, with one zoomable
 * PhotoView per path loaded through GlideEngine into a ViewPager. A page listener keeps currItem
 * and the "n/total" counter in step with the visible page. The left arrow asks for storage read
 * and write permissions; once both are granted, it downloads the image at currItem on a new thread
 * and copies the result into the gallery through MdFileUtils. The intent's "picIndex" sets the
 * starting page after the listeners are attached.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.base.BaseJavaActivity;
import com.dranoza.chengjiazufang.tools.download.AndroidDownloadManager;
import com.dranoza.chengjiazufang.tools.download.AndroidDownloadManagerListener;
import com.dranoza.chengjiazufang.ui.adapter.ViewPageAdapter;
import com.dranoza.chengjiazufang.utils.GlideEngine;
import com.dranoza.chengjiazufang.utils.MdFileUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.orhanobut.logger.Logger;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class LookPhotoAcitivity extends BaseJavaActivity {
    /**
     * Index of the page on screen; seeded from picIndex and updated on every page selection, then
     * used to pick the path to download.
     */
    private  int currItem = 0;


    private TextView pageText;


    private ViewPager vp ;
    private LinearLayout tips;

    private ViewPageAdapter viewPageAdapter;
    private ImageView arrLeft;
    private ImageView arrRight;
    private Button btnBack;
    private boolean flag = true;

    private int picIndex = 0;


    private List<String> pathList;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        setImmersionBar();
        initView();


    }


    private void initView() {
        pageText = findViewById(R.id.lookPhText);
        vp = findViewById(R.id.lookPhotoVp);
        tips = findViewById(R.id.tips);

        // The launching intent must carry extras with a "pathList" string list; a missing
        // "picIndex" falls back to page 0.
        Bundle bundles = getIntent().getExtras();
        pathList = bundles.getStringArrayList("pathList");
        picIndex = bundles.getInt("picIndex",0);


        final List<View> views = new ArrayList<>();

        // All pages are built up front, so the view list has exactly one entry per path, in the
        // same order.
        for (int i = 0; i < pathList.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            GlideEngine.createGlideEngine().loadImage(this, pathList.get(i), photoView);
            views.add(photoView);
        }
        viewPageAdapter = new ViewPageAdapter(views);
        vp.setAdapter(viewPageAdapter);



        //上一张
        arrLeft = findViewById(R.id.upArr);
        //下一张
        arrRight = findViewById(R.id.nextArr);
        btnBack = findViewById(R.id.lookback);

        // The counter starts at page one. A non-zero picIndex later moves the pager, and
        // onPageSelected rewrites the counter: with picIndex 2 of 5, it shows "3/5".
        pageText.setText("1/"+pathList.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {

                            // Converts the zero-based position to a one-based page number:
                            // position 0 of 5 shows "1/5".
                            currItem = position;
                pageText.setText(position+1+"/"+pathList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });

        //保存当前图片
        arrLeft.setOnClickListener(view -> SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Runs only when both storage permissions are granted; a refusal does nothing.
                downLoadImage(pathList.get(currItem));
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {

            }
        }));

        //下一张
        arrRight.setOnClickListener(view -> {

        });

        //返回按钮
        btnBack.setOnClickListener(view -> finish());


        // Set directly because moving to page 0 would not fire onPageSelected, and the download
        // must still use the right path.
        currItem = picIndex;

        // The pager already starts on page 0, so it is moved only for other indexes.
        if(picIndex !=0){
            vp.setCurrentItem(picIndex);
        }


    }


    private void downLoadImage(String downUrl) {
        // The toast is shown on the calling thread before the download thread starts.
        Toast.makeText(this,"开始下载...",Toast.LENGTH_SHORT).show();
        new Thread(()->{
            new AndroidDownloadManager(LookPhotoAcitivity.this, downUrl).setListener(new AndroidDownloadManagerListener() {
                @Override
                public void onPrepare() {
                    Logger.d("downLoadImage", "onPrepare");
                }

                @Override
                public void onSuccess(String path) {
                    Toast.makeText(LookPhotoAcitivity.this,"图片已保存到相册",Toast.LENGTH_SHORT).show();
                    try {
                        // The success toast is shown before this copy; a FileNotFoundException
                        // from the copy is only printed.
                        MdFileUtils.saveImage(LookPhotoAcitivity.this, new File(path));

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    flag = true;
                    Logger.d("downLoadImage", "onSuccess >>>>" + path);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Toast.makeText(LookPhotoAcitivity.this,"图片下载失败，请重新下载！",Toast.LENGTH_SHORT).show();
                    Logger.d("downLoadImage", "onFailed", throwable);
                    flag = true;
                }
            }).download();
        }).start();

    }



    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
