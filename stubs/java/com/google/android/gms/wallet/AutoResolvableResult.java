// Stand-in for Google Pay's wallet.AutoResolvableResult: a result AutoResolveHelper can hand back.
package com.google.android.gms.wallet;

import android.content.Intent;

public interface AutoResolvableResult {
    void putIntoIntent(Intent intent);
}
