/*
 * Checks the developer host settings screen: it shows the saved API address, and Save and Exit
 * stores the edited web address and turns on the debug config flag. startApp() has to run first,
 * because the API address read back from SPUtils is set by then.
 */
package com.selvevan.android;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.module.dev.DevActivity;
import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J37DevToolsTest {

    @Test
    public void hostSettingsShowAndSave() throws Exception {
        Start.startApp();
        // The stored API address is read before the screen is built, so the field can be compared
        // with it.
        String api = SPUtils.getString("debug_config_api_url");
        Activity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
        Start.settle();
        Start.shot(dev, 0);
        EditText apiField = ((TextInputLayout) dev.findViewById(R.id.til_api_address)).getEditText();
        assertEquals(api, apiField.getText().toString());

        ((TextInputLayout) dev.findViewById(R.id.til_web_address)).getEditText().setText(api);
        ((TextInputLayout) dev.findViewById(R.id.til_app_version)).getEditText().setText("4.7.1");
        dev.findViewById(R.id.btn_save_and_exit).performClick();
        Start.settle();
        assertEquals(api, SPUtils.getString("debug_config_web_host"));
        // Saving also switches debug_enable_config on.
        assertTrue(SPUtils.getBoolean("debug_enable_config"));
    }
}
