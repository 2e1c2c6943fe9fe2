// Stand-in for Google Play services' tasks.OnCompleteListener (Play services are not on Maven Central).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
