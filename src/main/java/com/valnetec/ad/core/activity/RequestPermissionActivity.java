package com.valnetec.ad.core.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.valnetec.ad.core.utils.AdLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the manifest's dangerous permissions that aren't granted yet, then handlerComplete().
 */
public abstract class RequestPermissionActivity extends Activity {
    private static final Class LOG = RequestPermissionActivity.class;
    /**
     * Results that arrive with another request code don't call handlerComplete.
     */
    private static final int REQUEST_CODE = 1024;

    protected void checkAndRequestPermissions() {
        List<String> missing = new ArrayList<>();
        PackageManager pm = getPackageManager();
        for (String permission : requestedPermissions(pm)) {
            try {
                // Only dangerous permissions that are not yet granted are asked for.
                if (pm.getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS
                        && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A permission the system doesn't define is skipped, not asked for.
                AdLog.e(LOG, "unknown permission:" + permission);
            }
        }
        // With nothing missing, it completes at once and makes no request.
        if (missing.isEmpty()) {
            handlerComplete();
        } else {
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private String[] requestedPermissions(PackageManager pm) {
        try {
            String[] permissions = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Null when the manifest requests no permissions.
            return permissions != null ? permissions : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Completes whether or not the user granted; grantResults are not read.
            handlerComplete();
        }
    }

    public abstract void handlerComplete();
}
