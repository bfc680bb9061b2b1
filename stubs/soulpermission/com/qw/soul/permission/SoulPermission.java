// Replacement for the unserved SoulPermission library: checks permissions and asks the system for
// those not granted, on the activity in front, then answers the listener from the system's answer.
// The app makes no call to start it, so the activity in front comes from the served utilcodex,
// which follows the app's activities.
package com.qw.soul.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private int requestCount;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getNames();
        Activity activity = ActivityUtils.getTopActivity();
        // With no ComponentActivity in front (no activity at all, or a plain Activity), this stub
        // asks nothing and reports every requested permission as refused. The SoulPermission
        // library instead requests through a fragment it attaches to the activity in front.
        if (!(activity instanceof ComponentActivity)) {
            listener.onPermissionDenied(answer(names, false));
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(answer(names, true));
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "soul_permission_" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String name : missing) {
                        if (!Boolean.TRUE.equals(result.get(name))) {
                            refused.add(name);
                        }
                    }
                    if (refused.isEmpty()) {
                        listener.onAllPermissionOk(answer(names, true));
                    } else {
                        listener.onPermissionDenied(answer(refused.toArray(new String[0]), false));
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static Permission[] answer(String[] names, boolean granted) {
        Permission[] answer = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            answer[i] = new Permission(names[i],
                    granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        return answer;
    }
}
