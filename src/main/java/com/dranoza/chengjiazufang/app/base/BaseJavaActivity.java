package com.dranoza.chengjiazufang.app.base;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the Java screens, which set their own content view: only the status bar setup.
 */
public class BaseJavaActivity extends AppCompatActivity {

    public void setImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }
}
