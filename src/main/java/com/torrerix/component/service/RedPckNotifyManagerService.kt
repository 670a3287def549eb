package com.torrerix.component.service

import android.service.notification.NotificationListenerService

/** The notification listener whose access [unnamed.NotificationAccessChecker] checks; it reads no notification itself. */
class RedPckNotifyManagerService : NotificationListenerService()
