/*
 * Checks, under Robolectric, what MyApplication sets up at start: the ads request configuration's
 * two test device ids, the ad manager's unit id and context, and LogUtils's global settings.
 */
package com.valrerex.videoimagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppAdManager;
import unnamed.MobileAdsSettingManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpAdsAndLogging() {
        // Robolectric creates the application class named in the manifest and runs its start-up
        // before the test, so the values below are already set.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(Arrays.asList("A9300D9D6E9A57FA7A6006A8AC223562", "418ED2E13246EC45BF0113E935CABA99"), MobileAdsSettingManager.getInstance().requestConfiguration.testDeviceIds);
        assertEquals("ca-app-pub-0000000000000000/0000000000", AppAdManager.getInstance().adUnitId);
        assertSame(app, AppAdManager.getInstance().context);

        LogUtils.Config config = LogUtils.getConfig();
        assertTrue(config.isLogSwitch() && config.isLog2ConsoleSwitch() && config.isLogHeadSwitch() && config.isLogBorderSwitch());
        assertFalse(config.isLog2FileSwitch());
        assertEquals("", config.getGlobalTag());
        assertEquals(config.getDefaultDir(), config.getDir());
        assertEquals("util", config.getFilePrefix());
        // 'V' is the lowest log level, so no level is filtered out.
        assertEquals('V', config.getConsoleFilter());
        assertEquals('V', config.getFileFilter());
        assertEquals(1, config.getStackDeep());
    }
}
