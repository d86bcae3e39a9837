// Stands in for androidx.core's ServiceCompat.Api29Impl/Api34Impl: startForeground with a service type.
package app.util

import android.app.Notification
import android.app.Service

object ForegroundServiceCompat29 {
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) =
        service.startForeground(id, notification, type)
}

object ForegroundServiceCompat34 {
    fun startForeground(service: Service, id: Int, notification: Notification, type: Int) =
        ForegroundServiceCompat29.startForeground(service, id, notification, type)
}
