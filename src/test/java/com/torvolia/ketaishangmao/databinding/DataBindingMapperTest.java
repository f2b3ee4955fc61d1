/*
 * Inflates one screen layout through DataBindingUtil and checks three things: the screen's binding
 * and the binding of its included title bar are the generated implementation classes, the root
 * view maps back to that same binding, and the title text is applied once bindings run.
 */
package com.torvolia.ketaishangmao.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil finds a screen's own binding through the merged mapper, from the tags of its
 * layout, and binds the title bar the screen includes.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    @Test
    public void screenLayoutGetsItsOwnBindingAndItsIncludedTitleBar() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent with attachToRoot false leaves the root detached, so the binding class is
        // picked from the layout's own tags through the merged mapper.
        ActivityCgtAccountPwdSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_cgt_account_pwd_setting, null, false);
        assertTrue(binding instanceof ActivityCgtAccountPwdSettingBindingImpl);
        assertTrue(binding.consTitle instanceof CommonLeftCenterTitleBindingImpl);
        // getBinding on the root returns the instance created above only if inflation registered
        // it on that root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // Binding expressions are applied lazily, so without this call the title view could still
        // hold its unbound text when it is read.
        binding.executePendingBindings();
        assertEquals("忘记密码", binding.consTitle.tvTitle.getText().toString());
    }
}
