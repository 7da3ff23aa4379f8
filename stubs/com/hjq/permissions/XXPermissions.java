// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions for a fragment and opens the app's settings page.
 */
public final class XXPermissions {
    private static int requestCount;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    // Reports at once when all are granted; else shows the system dialog and reports its outcome
    public void request(OnPermission callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            report(callback);
            return;
        }
        launcher = fragment.requireActivity().getActivityResultRegistry().register("permissions" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    report(callback);
                });
        launcher.launch(denied.toArray(new String[0]));
    }

    private void report(OnPermission callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            (isGranted ? granted : denied).add(permission);
            // After a denial the system offers no rationale once the user chose not to be asked again
            never |= !isGranted && !fragment.shouldShowRequestPermissionRationale(permission);
        }
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, never);
        }
    }

    // Opens this app's details page in the system settings, where the permissions are granted
    public static void startPermissionActivity(Fragment fragment, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
