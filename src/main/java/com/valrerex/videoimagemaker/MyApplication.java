/*
 * Application subclass that sets up the ad SDKs, the utility library and logging once per process,
 * before any activity runs. onCreate sets the Facebook ad data options, then opens and configures
 * the mobile ads setting manager's service under its lock, then swaps in a request configuration
 * listing two test device ids, then starts the app ad manager loading. Utility and log setup
 * follow. attachBaseContext installs MultiDex ahead of all of this.
 */
package com.valrerex.videoimagemaker;

import android.content.Context;
import android.os.RemoteException;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.ads.AdSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppAdManager;
import unnamed.MobileAdsSettingManager;
import unnamed.RequestConfiguration;
import unnamed.RequestConfigurationParcel;
import unnamed.c71;
import unnamed.fa0;
import unnamed.p51;
import unnamed.q90;
import unnamed.rh1;
import unnamed.vh1;
import unnamed.z21;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Passes an empty options array, so no data processing option is flagged.
        AdSettings.setDataProcessingOptions(new String[]{});


        AppAdManager appAdManager = AppAdManager.getInstance();

        if (appAdManager == null) {
            // throw null raises a NullPointerException, so a missing ad manager stops startup
            // here.
            throw null;
        }
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The same lock guards the configuration swap further down, so the two blocks never
        // interleave.
        synchronized (settingManager.lock) {
            // Only a caller that finds both flags false runs the setup, so repeated onCreate calls
            // set up the service once.
            if (!settingManager.d && !settingManager.e) {
                // Set before any service call, so a setup that fails part way is not retried.
                settingManager.d = true;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    if (rh1.b == null) {
                        rh1.b = new rh1();
                    }
                    rh1.b.a(this, null);
                    settingManager.openService(this);
                    settingManager.service.x4(new vh1());
                    settingManager.service.b();
                    settingManager.service.E2(null, new fa0(null));

                    // The stored configuration is pushed only when a or b differs from -1; with
                    // both at -1 nothing is sent.
                    if (settingManager.requestConfiguration.a != -1 || settingManager.requestConfiguration.b != -1) {
                        RequestConfiguration requestConfiguration = settingManager.requestConfiguration;
                        try {
                            if (false) {
                                throw new RemoteException();
                            }
                            settingManager.service.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            q90.k3("Unable to set request configuration parcel.", e);
                        }
                    }
                    c71.a(this);
                    // Assigns g only when the flag read through z21 is false and the version
                    // string does not end in "0".
                    if (!((Boolean) z21.d.c.a(c71.i3)).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        q90.d3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new p51(settingManager);
                    }
                } catch (RemoteException e) {
                    // A failure is only logged; the rest of onCreate still runs.
                    q90.y3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        List<String> testDeviceIds = Arrays.asList("A9300D9D6E9A57FA7A6006A8AC223562", "418ED2E13246EC45BF0113E935CABA99");
        ArrayList<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();
        if (testDeviceIds != null) {
            testDeviceList.addAll(testDeviceIds);
        }
        // Both a and b are -1, and the list holds the two test ids.
        RequestConfiguration newConfiguration = new RequestConfiguration(-1, -1, null, testDeviceList);
        MobileAdsSettingManager settingManager2 = MobileAdsSettingManager.getInstance();
        if (settingManager2 == null) {
            throw null;
        }
        synchronized (settingManager2.lock) {
            RequestConfiguration oldConfiguration = settingManager2.requestConfiguration;
            settingManager2.requestConfiguration = newConfiguration;
            // Pushed only if the service exists and a or b changed. For example, old a = -1, b =
            // -1 against new -1, -1 sends nothing, so the new test id list is only stored locally.
            if (settingManager2.service != null && (oldConfiguration.a != newConfiguration.a || oldConfiguration.b != newConfiguration.b)) {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    settingManager2.service.setRequestConfiguration(new RequestConfigurationParcel(newConfiguration));
                } catch (RemoteException e) {
                    q90.k3("Unable to set request configuration parcel.", e);
                }
            }
        }
        // The ad unit id and context must be set on the ad manager before load() starts loading.
        appAdManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";

        appAdManager.context = this;

        appAdManager.load();


        // Registers the application with the utility library before LogUtils below is configured
        // and used.
        Utils.init(this);


        // Config logs settings

        // A blank global tag, dir and file prefix leave no tag, the dir unset and the prefix "util".
        LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(true)
                .setGlobalTag(null)
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(false)
                .setDir("")
                .setFilePrefix("")
                .setBorderSwitch(true)
                .setConsoleFilter(LogUtils.V)
                .setFileFilter(LogUtils.V)
                .setStackDeep(1);
        // Logs the resulting configuration at debug level; the console filter V lets every level
        // through.
        LogUtils.d(LogUtils.getConfig().toString());
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate, so MultiDex is installed before
        // any other startup work.
        MultiDex.install(this);
    }
}
