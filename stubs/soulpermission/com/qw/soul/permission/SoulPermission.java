// Replacement for the unserved SoulPermission library: checks permissions and asks the system for
// those not granted, on the activity in front, then answers the listener from the system's answer.
// It follows the activities from the start of the app (InitProvider).
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private Application application;
    private Activity topActivity;
    private int requestCount;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    void init(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        if (application == null) {
            throw new IllegalStateException("SoulPermission: InitProvider is not declared in the manifest");
        }
        String[] names = permissions.getNames();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(answer(names, true));
            return;
        }
        if (!(topActivity instanceof ComponentActivity)) {
            listener.onPermissionDenied(answer(missing.toArray(new String[0]), false));
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) topActivity).getActivityResultRegistry().register(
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
