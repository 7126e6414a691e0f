/*
 * Requests runtime permissions, keeping only the names the app's manifest declares. permission
 * builds the list; rationale and callback are optional. request either reports success at once or
 * stores itself in the static sRequest and starts PermissionActivity. That activity reads
 * sRequest, may hand off to the rationale listener, asks the system, and reports through
 * FullCallback. Only one request can be pending, because a later request overwrites sRequest.
 */
package com.example.naiwen3.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// 动态权限申请：按权限组申请清单中声明的权限
public final class PermissionUtils {
    private static final String GROUP_PHONE = "android.permission-group.PHONE";
    private static final List<String> PHONE = Arrays.asList(
            "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
            "android.permission.CALL_PHONE", "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
            "android.permission.ADD_VOICEMAIL", "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS");

    private static PermissionUtils sRequest; // 正在进行的申请，由PermissionActivity读取

    private final Application app;
    private final List<String> permissions = new ArrayList<>();
    private OnRationaleListener onRationaleListener;
    private FullCallback fullCallback;
    /**
     * Set once the rationale has been offered, so when the user agrees and the activity starts
     * again, it goes straight to the system request instead of asking a second time.
     */
    private boolean rationaleShown;

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(groups);
    }

    private PermissionUtils(String... groups) {
        app = getApp();
        List<String> declared = new ArrayList<>();
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest, and the field is null
            // when none are declared. A lookup failure leaves declared empty, so no permission is
            // kept and request reports onGranted with an empty list.
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                declared.addAll(Arrays.asList(requested));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        for (String group : groups) {
            // The phone group name expands to the nine phone permissions above; any other argument
            // is treated as one permission name. For example, with the arguments
            // "android.permission-group.PHONE" and "android.permission.CAMERA", and only
            // READ_PHONE_STATE and CAMERA declared, permissions becomes those two, in that order,
            // each once.
            List<String> members = GROUP_PHONE.equals(group) ? PHONE : Collections.singletonList(group);
            for (String p : members) {
                if (declared.contains(p) && !permissions.contains(p)) {
                    permissions.add(p);
                }
            }
        }
    }

    /**
     * Gets the running Application by reflection on ActivityThread.currentApplication, so callers
     * need not pass a Context; any reflection failure becomes an IllegalStateException.
     */
    private static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        onRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        fullCallback = callback;
        return this;
    }

    public void request() {
        // When every kept permission is already granted, including when none were kept, onGranted
        // fires synchronously with a copy of the list and no activity starts.
        if (denied(app).isEmpty()) { // 已全部授权
            if (fullCallback != null) {
                fullCallback.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        sRequest = this;
        startActivity();
    }

    private void startActivity() {
        Intent intent = new Intent(app, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private List<String> denied(Context context) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    // 透明界面：向系统申请权限并回报结果
    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final PermissionUtils req = sRequest;
            if (req == null) {
                finish();
                return;
            }
            final List<String> denied = req.denied(this);
            if (req.onRationaleListener != null && !req.rationaleShown) {
                for (String p : denied) {
                    // The rationale is offered if any still-denied permission has its rationale
                    // flag set, which the system does after an earlier denial that was not
                    // permanent.
                    if (shouldShowRequestPermissionRationale(p)) {
                        // 先关闭本界面，说明框显示在调用者的界面上
                        req.rationaleShown = true;
                        finish();
                        req.onRationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                            @Override
                            public void again(boolean again) {
                                if (again) {
                                    req.startActivity();
                                } else {
                                    // Declining ends the request here: sRequest is cleared, and
                                    // onDenied gets the list computed in onCreate with an empty
                                    // permanent list.
                                    sRequest = null;
                                    if (req.fullCallback != null) {
                                        req.fullCallback.onDenied(new ArrayList<String>(), denied);
                                    }
                                }
                            }
                        });
                        return;
                    }
                }
            }
            requestPermissions(denied.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            PermissionUtils req = sRequest;
            // sRequest is cleared before the callback runs, so a new request started from inside
            // the callback is not wiped out afterwards.
            sRequest = null;
            finish();
            if (req == null) {
                return;
            }
            List<String> denied = req.denied(this);
            List<String> deniedForever = new ArrayList<>();
            for (String p : denied) {
                // After the system dialog, a still-denied permission whose rationale flag is false
                // counts as denied forever, so deniedForever is always a subset of denied.
                if (!shouldShowRequestPermissionRationale(p)) {
                    deniedForever.add(p);
                }
            }
            if (req.fullCallback == null) {
                return;
            }
            if (denied.isEmpty()) {
                req.fullCallback.onGranted(new ArrayList<>(req.permissions));
            } else {
                req.fullCallback.onDenied(deniedForever, denied);
            }
        }
    }
}
