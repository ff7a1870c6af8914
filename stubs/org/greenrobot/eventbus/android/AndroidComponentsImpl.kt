// Stands in for the Android part of EventBus (the org.greenrobot:eventbus AAR, not served here): main-thread events go through the main Looper.
package org.greenrobot.eventbus.android

import org.greenrobot.eventbus.Logger
import org.greenrobot.eventbus.MainLooperSupport

class AndroidComponentsImpl : AndroidComponents(Logger.JavaLogger("EventBus"), MainLooperSupport())
