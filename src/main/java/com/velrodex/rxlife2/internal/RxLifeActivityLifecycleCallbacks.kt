/*
 * Application-level callbacks that run on each activity creation. If the activity is a
 * LifecycleOwner, they call RxLifeCleaner.with on it. If it is a FragmentActivity, they also call
 * it for every fragment that activity creates. The other lifecycle callbacks do nothing, and none
 * of this runs until the class is registered with the Application.
 */
package com.velrodex.rxlife2.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import rxlife.RxLifeCleaner

/**
 * @Description: 用于监听Activity的创建，在此Activity创建后，可以绑定RxLifeCleaner到当前Activity的生命周期上了
 */
class RxLifeActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleOwner) {
            RxLifeCleaner.with(activity)
        }

        if (activity is FragmentActivity) {
            // The true flag makes the registration recursive, so fragments in child fragment
            // managers are covered as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                    RxLifeCleaner.with(fragment)
                }
            }, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
