// Stand-in for the PFLockScreen library's PFPinCodeViewModel (com.beautycoder.pflockscreen.viewmodels),
// which cannot be had here: answers whether the key of a created code exists. The key lives in
// preferences (see PFCodeEncoder), so the answer is read with the context of the observing activity or
// fragment when it starts to observe.
package com.beautycoder.pflockscreen.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.beautycoder.pflockscreen.security.PFCodeEncoder;
import com.beautycoder.pflockscreen.security.PFResult;

public class PFPinCodeViewModel extends ViewModel {

    public LiveData<PFResult<Boolean>> isPinCodeEncryptionKeyExist() {
        return new LiveData<PFResult<Boolean>>() {
            @Override
            public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super PFResult<Boolean>> observer) {
                Context context = owner instanceof Context ? (Context) owner
                        : owner instanceof Fragment ? ((Fragment) owner).getContext() : null;
                if (context == null) {
                    setValue(new PFResult<>(null, new IllegalStateException("no context to read the code key")));
                } else {
                    setValue(new PFResult<>(PFCodeEncoder.hasKey(context), null));
                }
                super.observe(owner, observer);
            }
        };
    }
}
