/*
 * Shows the two dialogs used around PermissionUtils. One explains a denial and sends the user's
 * choice back through ShouldRequest.again. The other opens this app's page in the system settings.
 */
package com.example.naiwen3.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.example.naiwen3.R;

// 权限提示对话框
public final class DialogHelper {

    // 被拒绝后说明原因，确定则再次申请
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest,
                                           Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_denied_hint)
                .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton("取消", (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    // 永久拒绝后引导去应用设置页
    public static void showOpenAppSettingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_denied_forever_hint)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // The package: URI together with ACTION_APPLICATION_DETAILS_SETTINGS selects
                    // this app's details page in the settings app.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
