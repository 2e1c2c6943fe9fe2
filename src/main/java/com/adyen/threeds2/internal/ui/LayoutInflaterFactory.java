/*
 * Builds each inflated view through the window's own LayoutInflater, then passes every view it
 * built to the ViewDecorator. The constructor attaches the decorator to the window before any
 * inflation happens. Tag names that contain the marker from ResourceStrings.get(13) are loaded as
 * given. All other names are tried against each prefix in fallbackPackages, in order, until one
 * yields a view. Returning null lets the calling inflater fall back to its default view creation.
 */
package com.adyen.threeds2.internal.ui;

import resources.strings.table.ResourceStrings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public final class LayoutInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Prefixes are tried in array order for names without the marker, and the first one that
     * produces a view wins.
     */
    private static final String[] fallbackPackages = {ResourceStrings.get(16), ResourceStrings.get(17), ResourceStrings.get(18), ResourceStrings.get(19)};
    private final ViewDecorator decorator;
    private final Window window;

    public LayoutInflaterFactory(Window window2, ViewDecorator viewDecorator) {
        this.window = window2;
        this.decorator = viewDecorator;
        this.decorator.attach(this.window);
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // Passes a null parent so that both Factory2 entry points share one path.
        return onCreateView(null, str, context, attributeSet);
    }

    @Override
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        View view2 = null;
        LayoutInflater layoutInflater = this.window.getLayoutInflater();
        // Names with the marker get a null prefix, so createView loads them as written.
        if (str.contains(ResourceStrings.get(13))) {
            try {
                view2 = layoutInflater.createView(str, null, attributeSet);
            } catch (ClassNotFoundException e) {
                StringBuilder sb = new StringBuilder();
                sb.append(ResourceStrings.get(14));
                sb.append(str);
                sb.append(ResourceStrings.get(15));
                // A missing class for such a name is rethrown unchecked with the cause kept, while
                // an InflateException just leaves view2 null.
                throw new RuntimeException(sb.toString(), e);
            } catch (InflateException e2) {
            }
        } else {
            View view3 = null;
            int length = fallbackPackages.length;
            int i = 0;
            while (i < length) {
                try {
                    // A ClassNotFoundException or InflateException for one prefix is swallowed and
                    // the next prefix is tried; if every prefix fails, the result is null.
                    View createView = layoutInflater.createView(str, fallbackPackages[i], attributeSet);
                    if (createView != null) {
                        view3 = createView;
                        break;
                    }
                } catch (ClassNotFoundException | InflateException e3) {
                }
                i++;
            }
            view2 = view3;
        }
        if (view2 != null) {
            // Only views this factory built get decorated; views left to the default inflater do
            // not.
            this.decorator.decorate(view2, attributeSet);
        }
        return view2;
    }
}
