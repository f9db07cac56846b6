// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static void requestPermissionsForActivity(Context context, boolean explainFirst, boolean toastOnRefusal,
            String title, String message, boolean cancelable, String refusedPrompt,
            PermissionCallback callback, String... permissions) {
        if (!(context instanceof ComponentActivity)) {
            callback.onResult(allGranted(context, permissions));
            return;
        }
        request((ComponentActivity) context, explainFirst, toastOnRefusal, title, message, cancelable,
                refusedPrompt, callback, permissions);
    }

    public static void requestPermissionsForFragment(Fragment fragment, boolean explainFirst, boolean toastOnRefusal,
            String title, String message, boolean cancelable, String refusedPrompt,
            PermissionCallback callback, String... permissions) {
        request(fragment.requireActivity(), explainFirst, toastOnRefusal, title, message, cancelable,
                refusedPrompt, callback, permissions);
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(ComponentActivity activity, boolean explainFirst, boolean toastOnRefusal,
            String title, String message, boolean cancelable, String refusedPrompt,
            PermissionCallback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        if (!explainFirst) {
            askSystem(activity, toastOnRefusal, refusedPrompt, callback, permissions);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? null : title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setOnCancelListener(d -> callback.onResult(false))
                .setPositiveButton("确定", (d, which) ->
                        askSystem(activity, toastOnRefusal, refusedPrompt, callback, permissions))
                .setNegativeButton("取消", (d, which) -> callback.onResult(false))
                .create();
        dialog.show();
    }

    @SuppressWarnings("unchecked")
    private static void askSystem(ComponentActivity activity, boolean toastOnRefusal, String refusedPrompt,
            PermissionCallback callback, String... permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "PermissionHelper#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = true;
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            granted = false;
                        }
                    }
                    if (!granted && toastOnRefusal && !TextUtils.isEmpty(refusedPrompt)) {
                        Toast.makeText(activity, refusedPrompt, Toast.LENGTH_SHORT).show();
                    }
                    callback.onResult(granted);
                });
        launcher[0].launch(permissions);
    }
}
