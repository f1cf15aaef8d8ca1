// Stand-in for RxPermissions (not served by the registry): the headless fragment that asks Android
// for permissions and passes the user's answers on.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final List<ObservableEmitter<Permission>> mPending = new ArrayList<>();

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        mPending.add(emitter);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPending.isEmpty()) {
            return;
        }
        // Answers go to the oldest pending request in queue order; the real fragment routes each
        // answer by permission name instead.
        ObservableEmitter<Permission> emitter = mPending.remove(0);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        emitter.onComplete();
    }
}
