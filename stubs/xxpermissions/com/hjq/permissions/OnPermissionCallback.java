// Replacement for the unserved XXPermissions library: the answer to a request. onGranted gets the
// granted ones (allGranted when none was refused), onDenied the refused ones (doNotAskAgain when the
// system will no longer ask for one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
